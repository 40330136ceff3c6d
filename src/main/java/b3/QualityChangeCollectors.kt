package b3

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.a1.a0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/*
 * The four jobs the playback quality controller (a1/a0_2) launches on its scope at construction, written from that
 * caller: the controller keeps the last video (d0) and audio (e0) playback quality it told, its listener writes each
 * new input format's quality into the store, and these jobs read the store back:
 * k_2/i_2 tell VideoPlaybackQualityChanged/AudioPlaybackQualityChanged (previous, new) when the store's quality
 * differs from the one last told; g_2/e_2 forget the last told quality when the active source changes
 * (a change after the job starts: the holder's current id is not a change).
 */

/** Video playback quality: the store's video quality holder (SetPlaybackVideoQuality) -> VideoPlaybackQualityChanged. */
class k_2(private val controller: a0_2, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.x.playbackState.audioQuality.flow.collect { quality ->
            if (quality != controller.d0) {
                val previous = controller.d0
                controller.d0 = quality
                controller.X.dispatch(PlayerEvent.VideoPlaybackQualityChanged(previous, quality))
            }
        }
    }
}

/** Audio playback quality: the store's audio quality holder (SetPlaybackAudioQuality) -> AudioPlaybackQualityChanged. */
class i_2(private val controller: a0_2, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.x.playbackState.remoteConnection.flow.collect { quality ->
            if (quality != controller.e0) {
                val previous = controller.e0
                controller.e0 = quality
                controller.X.dispatch(PlayerEvent.AudioPlaybackQualityChanged(previous, quality))
            }
        }
    }
}

/** A new active source: the last told video quality is forgotten. */
class g_2(private val controller: a0_2, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.x.playbackState.playbackSuppressed.flow.drop(1).collect { controller.d0 = null }
    }
}

/** A new active source: the last told audio quality is forgotten. */
class e_2(private val controller: a0_2, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.x.playbackState.playbackSuppressed.flow.drop(1).collect { controller.e0 = null }
    }
}
