package app.playback.flows

import fp.a0_2

/**
 * Case 0 of SuspendLambdaDispatcher builds each pair, and collector case 2 consumes it.
 */
private suspend fun app.playback.flows.CombinedStateCollector(dispatcher: com.bitmovin.player.core.b1.d) {
    val store = dispatcher.x
    // Pairs the track list with the current audio track before collecting.
    com.bumptech.glide.d.x(store.b().l.a(), store.b().p.a(), SuspendLambdaDispatcher(0)).collect(AudioTrackCollector(dispatcher, 2))
}
