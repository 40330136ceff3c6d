package player.internal.events;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.core.filter.a0_2;

import jo.u_2;

public final class VideoFormatCollector implements ip.i_2 {
    public final a0_2 player;

    public VideoFormatCollector(a0_2 playbackSession) {
        this.player = playbackSession;
    }

    /**
     * The emitted value is ignored and the format is read from Y; a null format sends nothing.
     */
    @Override
    public final Object emit(Object obj, no.d continuation) {
        a0_2 playbackSession = this.player;
        Format format = playbackSession.Y.C();
        if (format != null) {
            playbackSession.x.e(new com.bitmovin.player.core.o.m_2.f_2(com.bitmovin.player.core.c1.c.a(format, a0_2.g(playbackSession))));
        }
        return u_2.a;
    }
}
