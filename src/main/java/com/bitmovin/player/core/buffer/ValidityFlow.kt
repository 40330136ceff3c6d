/*
 * Filters a player-state flow so that collectors receive only the states PlaybackStates.isActive
 * accepts. Each collection wraps the downstream collector once, and rejected states are dropped
 * rather than replaced.
 */
package com.bitmovin.player.core.buffer

import com.bitmovin.player.core.state2.PlayerState2 as PlayerState
import com.bitmovin.player.core.state2.PlaybackStates
import kotlinx.coroutines.flow.StateFlow as x1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValidityFlow(source: x1_2<PlayerState>) : Flow<PlayerState> {
    private val source: Flow<PlayerState> = source

    override suspend fun collect(collector: FlowCollector<PlayerState>) {
        source.collect(ValidityCollector(collector))
    }

    private class ValidityCollector(private val collector: FlowCollector<PlayerState>) : FlowCollector<PlayerState> {
        override suspend fun emit(value: PlayerState) {
            // Inactive states are skipped, so collectors may receive nothing at all.
            if (PlaybackStates.isActive(value)) {
                collector.emit(value)
            }
        }
    }
}
