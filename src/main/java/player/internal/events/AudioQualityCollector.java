/*
 * Flow collector that turns each emitted AudioQuality into an AudioPlaybackQualityChanged event.
 * The event pairs the quality previously kept in the session's e0 with the new one, and the new
 * quality is then stored in e0.
 */
package player.internal.events;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.a1.a0_2;

import jo.u_2;

public final class AudioQualityCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final a0_2 player;

    public AudioQualityCollector(a0_2 playbackSession) {
        this.player = playbackSession;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        AudioQuality audioQuality = (AudioQuality) obj;
        a0_2 playbackSession = this.player;
        playbackSession.X.dispatch(new PlayerEvent.AudioPlaybackQualityChanged(playbackSession.e0, audioQuality));
        // This must follow the dispatch; storing e0 first would make the event's old and new
        // quality identical.
        playbackSession.e0 = audioQuality;
        return u_2.a;
    }
}
