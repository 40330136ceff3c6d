package com.bitmovin.player.core.ads.breaks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * The coroutine AudioTrackSelectionObserver launches with its store and track selector.
 * The preferred audio track and audio quality of the source (SetPreferredAudioTrack, SetPreferredAudioQuality) are
 * what the track selector's parameters are built from (selection/TrackParametersBuilder): each change makes the
 * track selector select again.
 */
class PreferredAudioCoroutine(private val observer: AudioTrackSelectionObserver, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = observer.store.source
        combine(source.manifestState.flow, source.posterState.flow) { track, quality -> track to quality }
            .collect { observer.trackSelector.v() }
    }
}
