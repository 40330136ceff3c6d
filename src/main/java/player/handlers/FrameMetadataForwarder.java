package player.handlers;

import ag.c1;

import android.media.MediaFormat;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.playback.f0_2;

/**
 * Turns every frame metadata callback into a FrameAboutToBeRendered event that carries the two
 * timestamps unchanged.
 */
public final class FrameMetadataForwarder implements VideoFrameMetadataListener {
    public final f0_2 player;

    public FrameMetadataForwarder(f0_2 playerImpl) {
        this.player = playerImpl;
    }

    @Override
    public final void d(long j, long j2, Format format, MediaFormat mediaFormat) {
        f0_2 playerImpl = this.player;
        c1.u(playerImpl, "this$0");
        c1.u(format, "<anonymous parameter 2>");
        // mediaFormat is never read, and format is only null-checked.
        playerImpl.b.W(new PlayerEvent.FrameAboutToBeRendered(j, j2));
    }
}
