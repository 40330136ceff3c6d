package com.bitmovin.player.core.quality

import com.bitmovin.player.core.ads.AdPlaybackUtils
import com.bitmovin.player.core.remote.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that maps the connection state of the incoming source flow to a [Boolean] value.
 */
internal class BooleanFlowCollector(
    source: Flow<ConnectionState>,
) : Flow<Boolean> {
    private val source: Flow<ConnectionState> = source

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanMapCollector(collector))
    }

    private class BooleanMapCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<ConnectionState> {
        /**
         * Each connection state maps to exactly one Boolean. Repeated states pass through as
         * repeated values, because nothing is deduplicated here.
         */
        override suspend fun emit(value: ConnectionState) = collector.emit(AdPlaybackUtils.isConnected(value))
    }
}
