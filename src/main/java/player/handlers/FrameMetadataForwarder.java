/*
 * Turns each video frame metadata callback into a FrameAboutToBeRendered player event carrying the
 * callback's two long timestamps, emitted through the player's eventEmitter.
 */
package player.handlers;

import ag.c1;

import android.media.MediaFormat;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.playback.PlayerImpl;

public final class FrameMetadataForwarder implements VideoFrameMetadataListener {
    public final PlayerImpl player;

    public FrameMetadataForwarder(PlayerImpl playerImpl) {
        this.player = playerImpl;
    }

    @Override
    public final void d(long j, long j2, Format format, MediaFormat mediaFormat) {
        PlayerImpl playerImpl = this.player;
        c1.u(playerImpl, "this$0");
        c1.u(format, "<anonymous parameter 2>");
        // The two longs pass through in their original order; format and mediaFormat are not
        // forwarded.
        playerImpl.eventEmitter.W(new PlayerEvent.FrameAboutToBeRendered(j, j2));
    }
}
