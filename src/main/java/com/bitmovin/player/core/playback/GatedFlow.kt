package com.bitmovin.player.core.playback

import com.bitmovin.player.core.state2.PlayerState2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream flow converter that suppresses state emissions after the local start offset is applied.
 *
 * - Before offset is applied: pass through all state emissions normally
 * - After offset is applied: filter out all further state emissions
 */
internal class GatedFlow(
    private val upstream: PlayStateFlow,
    private val playbackGate: LocalStartOffsetService,
) : Flow<PlayerState2> {
    override suspend fun collect(collector: FlowCollector<PlayerState2>) {
        upstream.collect(GatedCollector(collector, playbackGate))
    }

    private class GatedCollector(
        private val downstream: FlowCollector<PlayerState2>,
        private val playbackGate: LocalStartOffsetService,
    ) : FlowCollector<PlayerState2> {
        /**
         * The flag is read at each emission, not once at collect time, so values that arrive
         * before it turns true still pass through.
         */
        override suspend fun emit(value: PlayerState2) {
            // Only emit states if the start offset has NOT been applied yet
            if (!playbackGate.startOffsetApplied) {
                downstream.emit(value)
            }
        }
    }
}
