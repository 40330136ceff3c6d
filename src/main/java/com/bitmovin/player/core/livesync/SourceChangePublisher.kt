/*
 * Turns a seek request into a SetPlayheadMode action on PlayerStore2. The action carries a Seek
 * transition from the store's current source and playback time to the requested source and time.
 * seekTo reads the store before dispatching, so the from position reflects the state at call time.
 */
package com.bitmovin.player.core.livesync

import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.state2.PlaybackTransition
import com.bitmovin.player.core.state2.PlayheadPosition
import com.bitmovin.player.core.state2.Visibility
import com.bitmovin.player.core.store.PlaybackAction
import com.bitmovin.player.core.store.PlayerStore2
import com.bitmovin.player.core.store.SourceState

internal class SourceChangePublisher(
    private val store: PlayerStore2,
) : SeekService {

    override fun seekTo(to: PlayerSource, time: Double, isPublic: Boolean) {
        // The from position's source id is read from playbackSuppressed, and the same value
        // decides the early return below.
        val sourceId = store.playbackState.playbackSuppressed.value
        // Nothing is published while the active source is already in this state
        if (sourceId == to.id &&
            store.selectState(to.id, SourceState::class)
                .sourceError.value is LiveWindowInformation
        ) {
            return
        }

        // Negative target times are clamped, so seekTo(x, -3.5, ...) requests 0.0; isPublic picks
        // Public or Internal visibility for the transition.
        store.dispatch(
            PlaybackAction.SetPlayheadMode(
                PlaybackTransition.Seek(
                    /* from = */ PlayheadPosition(
                        /* sourceId = */ sourceId,
                        /* time = */ store.playbackState.playbackTime.value,
                    ),
                    /* to = */ PlayheadPosition(
                        /* sourceId = */ to.id,
                        /* time = */ maxOf(time, 0.0),
                    ),
                    /* visibility = */ if (isPublic) {
                        Visibility.Public
                    } else {
                        Visibility.Internal
                    },
                ),
            ),
        )
    }
}
