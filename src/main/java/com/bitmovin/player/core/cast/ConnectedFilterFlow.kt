/*
 * Wraps an upstream ConnectionState flow so that each collect starts its own collection of the
 * upstream through a filtering collector that forwards to the downstream one.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.core.remote.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Connected states of the upstream flow.
internal class ConnectedFilterFlow(private val upstream: Flow<ConnectionState>) : Flow<ConnectionState> {
    override suspend fun collect(collector: FlowCollector<ConnectionState>) =
        upstream.collect(ConnectedFilterCollector(collector))

    private class ConnectedFilterCollector(
        private val downstream: FlowCollector<ConnectionState>
    ) : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            // Other states are dropped, so nothing reaches the collector until Connected arrives;
            // each repeated Connected passes on.
            if (value == ConnectionState.Connected) {
                downstream.emit(value)
            }
        }
    }
}
