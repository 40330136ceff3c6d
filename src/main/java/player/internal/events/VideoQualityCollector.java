/*
 * Flow collector that turns each emitted VideoQuality into a VideoPlaybackQualityChanged event.
 * The event pairs the quality previously held in the session's d0 with the new one, and the new
 * quality is then stored in d0.
 */
package player.internal.events;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.a1.a0_2;

import jo.u_2;

public final class VideoQualityCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final a0_2 player;

    public VideoQualityCollector(a0_2 playbackSession) {
        this.player = playbackSession;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        VideoQuality videoQuality = (VideoQuality) obj;
        a0_2 playbackSession = this.player;
        playbackSession.X.dispatch(new PlayerEvent.VideoPlaybackQualityChanged(playbackSession.d0, videoQuality));
        // This must follow the dispatch; storing d0 first would make the event's old and new
        // quality identical.
        playbackSession.d0 = videoQuality;
        return u_2.a;
    }
}
