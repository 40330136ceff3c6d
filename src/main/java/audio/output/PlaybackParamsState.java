/*
 * Immutable record binding a PlaybackParameters value to a start and an end position. It only
 * stores them, and it checks no order between the two positions.
 */
package audio.output;

import com.bitmovin.media3.common.PlaybackParameters;

public final class PlaybackParamsState {
    public final long endPositionUs;
    public final PlaybackParameters playbackParameters;
    public final long startPositionUs;

    public PlaybackParamsState(PlaybackParameters playbackParameters, long startPositionUs, long endPositionUs) {
        this.playbackParameters = playbackParameters;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
    }
}
