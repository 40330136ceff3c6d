package com.bitmovin.player.core.store

import kotlin.reflect.KClass

/**
 * A store of [State]s, looked up by their type and an optional id.
 */
interface StateStore {
    /**
     * Puts [state] into the store.
     */
    fun setState(state: State)

    /**
     * Returns the state of [type] with the given id, if there is one.
     */
    fun <T : State> findState(byId: String? = null, type: KClass<T>): T?

    /**
     * Dispatches [action] to the store.
     */
    fun dispatch(action: Action)

    /**
     * Returns the state of [type] with the given id.
     */
    fun <T : State> selectState(id: String?, type: KClass<T>): T

    /**
     * Removes the state of [type] with the given id.
     */
    fun clearState(id: String? = null, type: KClass<out State>)
}
