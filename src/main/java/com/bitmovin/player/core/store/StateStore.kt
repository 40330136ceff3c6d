package com.bitmovin.player.core.store

import kotlin.reflect.KClass

/**
 * A store of [State]s, looked up by their type and an optional id.
 */
internal interface StateStore {
    /**
     * Puts [state] into the store.
     */
    fun setState(state: State)

    /**
     * Returns the state of [type] with the given id, if there is one.
     */
    fun findState(byId: String? = null, type: KClass<out State>): State?

    /**
     * Dispatches [action] to the store.
     */
    fun dispatch(action: Action)

    /**
     * Returns the state of [type] with the given id.
     */
    fun selectState(id: String?, type: KClass<out State>): State

    /**
     * Removes the state of [type] with the given id.
     */
    fun clearState(id: String? = null, type: KClass<out State>)
}
