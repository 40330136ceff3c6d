/*
 * At construction, starts a coroutine in its own scope that collects the source store's connection
 * state flow and does nothing with each value; dispose cancels the scope, which ends the
 * collection.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.store.SourceStore2
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SourceEventTracker(
    private val sourceId: String,
    internal val store: SourceStore2,
    scopeProvider: ScopeProvider,
) : Disposable {

    /**
     * The scope is created per tracker, so dispose cancels only this tracker's collection.
     */
    private val scope = scopeProvider.createScope()

    private var job: Job? = null

    init {
        scope.launch {
            collectStateFlow()
        }
    }

    internal suspend fun collectStateFlow() {
        store.getState().connectionState.flow.collect { }
    }

    override fun dispose() {
        scope.cancel()
    }
}
