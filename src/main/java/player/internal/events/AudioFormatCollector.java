/*
 * Flow collector that ignores each emitted value and instead reads the session's current audio
 * format from Y. It converts that format into a SetPlaybackAudioQuality action and dispatches it
 * through x.
 */
package player.internal.events;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.core.a1.a0_2;

import jo.u_2;

public final class AudioFormatCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final a0_2 player;

    public AudioFormatCollector(a0_2 playbackSession) {
        this.player = playbackSession;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        a0_2 playbackSession = this.player;
        Format format = playbackSession.Y.getAudioFormat();
        // While no audio format is known, nothing is dispatched, so the stored audio quality keeps
        // its last value.
        if (format != null) {
            playbackSession.x.dispatch(new com.bitmovin.player.core.store.PlaybackAction.SetPlaybackAudioQuality(com.bitmovin.player.core.audio.AudioQualityMapper.toAudioQuality(format, a0_2.g(playbackSession))));
        }
        return u_2.a;
    }
}
