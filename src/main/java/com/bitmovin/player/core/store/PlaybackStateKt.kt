/*
 * Moves the player-wide playback state through the store and emits the matching player events. It
 * also runs a suspend callback against a snapshot.
 */
@file:JvmName("PlaybackStateKt")

package com.bitmovin.player.core.store

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.state2.PlaybackStates
import com.bitmovin.player.core.state2.PlayerState2

internal fun PlayerStore2.playAndEmit(eventEmitter: EventEmitter2) {
    val snapshot = this.selectState(null, SourceMetadataSnapshot::class) as SourceMetadataSnapshot
    // Checked before the dispatch, so Play fires only when playback was not already active. The
    // store may still reject the transition itself.
    val alreadyPlaying = PlaybackStates.isActive(snapshot.playback.value)

    this.dispatch(PlaybackAction.UpdatePlayback(PlayerState2.Play))

    if (!alreadyPlaying) {
        eventEmitter.emit(PlayerEvent.Play(snapshot.playbackTime.value))
    }
}

internal fun PlayerStore2.pauseAndEmit(eventEmitter: EventEmitter2, isCasting: Boolean) {
    val snapshot = this.selectState(null, SourceMetadataSnapshot::class) as SourceMetadataSnapshot
    // Paused, and CastPaused when casting, are emitted only if playback was active before the
    // dispatch.
    val alreadyPaused = PlaybackStates.isActive(snapshot.playback.value)

    this.dispatch(PlaybackAction.UpdatePlayback(PlayerState2.Paused))

    if (alreadyPaused) {
        eventEmitter.emit(PlayerEvent.Paused(snapshot.playbackTime.value))

        if (isCasting) {
            eventEmitter.emit(PlayerEvent.CastPaused())
        }
    }
}

internal suspend fun SourceMetadataSnapshot.runSuspend(callback: suspend (SourceMetadataSnapshot) -> Unit) {
    // coroutineScope suspends until the callback finishes and rethrows any failure to the caller.
    kotlinx.coroutines.coroutineScope {
        callback(this@runSuspend)
    }
}
