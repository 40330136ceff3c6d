package app.playback.flows

import fp.a0_2

private suspend fun app.playback.flows.CombinedEventCollector(dispatcher: com.bitmovin.player.core.b1.d) {
    val store = dispatcher.x
    // Merges three sources through TrackMapCombiner; collector case 1 receives each result.
    com.bumptech.glide.d.y(store.b().e.a(), store.b().k.a(), store.b().o.a(), TrackMapCombiner()).collect(AudioTrackCollector(dispatcher, 1))
}
