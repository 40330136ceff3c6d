/*
 * Flow collector that ignores each emitted value and instead reads the session's current video
 * format from Y. It converts that format with FormatQualityConverter into a
 * SetPlaybackVideoQuality action and dispatches it through x.
 */
package player.internal.events;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.core.a1.a0_2;

import jo.u_2;

public final class VideoFormatCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final a0_2 player;

    public VideoFormatCollector(a0_2 playbackSession) {
        this.player = playbackSession;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        a0_2 playbackSession = this.player;
        Format format = playbackSession.Y.getVideoFormat();
        // While no video format is known, nothing is dispatched, so the stored video quality keeps
        // its last value.
        if (format != null) {
            playbackSession.x.dispatch(new com.bitmovin.player.core.store.PlaybackAction.SetPlaybackVideoQuality(com.bitmovin.player.core.quality.FormatQualityConverter.toVideoQuality(format, a0_2.g(playbackSession))));
        }
        return u_2.a;
    }
}
