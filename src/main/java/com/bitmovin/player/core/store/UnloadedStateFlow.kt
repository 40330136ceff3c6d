/*
 * Each collect call wraps the caller's collector in an UnloadedStateCollector and collects the
 * upstream StateFlow through it. Values reach the caller in order on the collector's coroutine.
 * Because the upstream is a StateFlow, collect does not complete on its own and only ends on
 * cancellation.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.api.source.LoadingState
import kotlinx.coroutines.flow.StateFlow as x1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on every loading state except LoadingState.Unloaded
public class UnloadedStateFlow(upstream: x1_2<LoadingState>) : Flow<LoadingState> {
    private val upstream: Flow<LoadingState> = upstream

    public class UnloadedStateCollector(private val downstream: FlowCollector<LoadingState>) : FlowCollector<LoadingState> {
        /**
         * An Unloaded value is dropped without calling downstream, so the caller never sees it
         * even when it is the StateFlow's initial value.
         */
        override suspend fun emit(value: LoadingState) {
            if (value != LoadingState.Unloaded) {
                downstream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<LoadingState>) {
        upstream.collect(UnloadedStateCollector(collector))
    }
}
