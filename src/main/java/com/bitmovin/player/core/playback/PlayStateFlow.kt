/*
 * Wraps each downstream collector in a filtering collector, so values pass synchronously from
 * upstream to downstream without buffering; GatedFlow uses this flow as its upstream and gates it
 * further.
 */
package com.bitmovin.player.core.playback

import com.bitmovin.player.core.state2.PlayerState2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream flow converter that filters PlayerState2 values.
 *
 * Only these states are emitted:
 * - PlayerState2.Play
 * - PlayerState2.Playing
 */
internal class PlayStateFlow(
    private val upstream: Flow<PlayerState2>,
) : Flow<PlayerState2> {
    override suspend fun collect(collector: FlowCollector<PlayerState2>) {
        // Each collect call starts a fresh upstream collection, and the filter keeps no state
        // between values.
        upstream.collect(PlayStateCollector(collector))
    }

    private class PlayStateCollector(
        private val downstream: FlowCollector<PlayerState2>,
    ) : FlowCollector<PlayerState2> {
        override suspend fun emit(value: PlayerState2) {
            when (value) {
                PlayerState2.Play,
                PlayerState2.Playing,
                -> downstream.emit(value)
                else -> Unit
            }
        }
    }
}
