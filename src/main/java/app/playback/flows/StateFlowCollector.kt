package app.playback.flows

import fp.a0_2

private suspend fun app.playback.flows.StateFlowCollector(dispatcher: com.bitmovin.player.core.b1.d) {
    // Collects h directly without combining; collector case 0 handles each value.
    dispatcher.x.a().h.a().collect(AudioTrackCollector(dispatcher, 0))
}
