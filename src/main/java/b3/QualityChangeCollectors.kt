package b3

import com.bitmovin.player.core.a1.a0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import player.internal.events.AudioFormatCollector
import player.internal.events.AudioQualityCollector
import player.internal.events.VideoFormatCollector
import player.internal.events.VideoQualityCollector

/*
 * The four jobs the playback quality controller (a1/a0_2) launches on its scope at construction:
 * the controller keeps the last video (d0) and audio (e0) playback quality it told, its listener writes each
 * new input format's quality into the store, and these jobs read the store back:
 * k_2/i_2 tell VideoPlaybackQualityChanged/AudioPlaybackQualityChanged (previous, new) when the store's quality
 * differs from the one last told (the collectors player/internal/events Video/AudioQualityCollector);
 * g_2/e_2: when the active source changes (a change after the job starts), the engine's current video/audio format
 * is stored as the playback quality again (Video/AudioFormatCollector, which ignore the value).
 */

/** Video playback quality: the store's video quality holder (SetPlaybackVideoQuality) -> VideoPlaybackQualityChanged. */
class k_2(private val controller: a0_2, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.x.playbackState.audioQuality.flow.collect { quality ->
            if (quality != controller.d0) {
                VideoQualityCollector(controller).emit(quality)
            }
        }
    }
}

/** Audio playback quality: the store's audio quality holder (SetPlaybackAudioQuality) -> AudioPlaybackQualityChanged. */
class i_2(private val controller: a0_2, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.x.playbackState.remoteConnection.flow.collect { quality ->
            if (quality != controller.e0) {
                AudioQualityCollector(controller).emit(quality)
            }
        }
    }
}

/** A new active source: the engine's current video format becomes the stored video playback quality. */
class g_2(private val controller: a0_2, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.x.playbackState.playbackSuppressed.flow.drop(1).collect(VideoFormatCollector(controller))
    }
}

/** A new active source: the engine's current audio format becomes the stored audio playback quality. */
class e_2(private val controller: a0_2, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.x.playbackState.playbackSuppressed.flow.drop(1).collect(AudioFormatCollector(controller))
    }
}
