package com.bitmovin.player.base.internal.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** The dispatchers the player's coroutines run on. */
interface DispatcherProvider {
    /** The dispatcher for blocking IO. */
    val io: kotlinx.coroutines.CoroutineDispatcher
}

/** Makes the coroutine scopes of the player's components (main thread, supervised, optionally named). */
interface ScopeProvider {
    val dispatcherProvider: DispatcherProvider

    /** The same dispatchers, under the name most callers read them by. */
    val dispatchers: DispatcherProvider get() = dispatcherProvider

    /** A main-thread scope with a supervisor job, named tag when one is given. */
    fun createScope(tag: String? = null): CoroutineScope

    /** An IO scope for ad tracking. */
    fun createAdTrackerScope(): CoroutineScope

    companion object
}
