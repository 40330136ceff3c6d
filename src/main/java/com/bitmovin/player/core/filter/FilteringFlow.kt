/*
 * Exposes a state flow as a flow of only its SourceState.Filtered values by wrapping each
 * downstream collector in FilteringCollector.
 */
package com.bitmovin.player.core.filter

import com.bitmovin.player.core.source.SourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an existing flow and filters out all items which are not of type [SourceState.Filtered].
 */
internal class FilteringFlow(
    private val upstream: kotlinx.coroutines.flow.StateFlow<*>
) : Flow<SourceState.Filtered> {

    /**
     * Since upstream is a StateFlow, this collection never completes normally and ends only when
     * cancelled.
     */
    override suspend fun collect(collector: FlowCollector<SourceState.Filtered>) = upstream.collect(
        FilteringCollector(collector)
    )

    class FilteringCollector(
        private val downstream: FlowCollector<SourceState.Filtered>
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Null and values of any other type are dropped silently.
            if (value is SourceState.Filtered) {
                downstream.emit(value)
            }
        }
    }
}
