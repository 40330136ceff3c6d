package player.internal.events;

import com.bitmovin.media3.common.TrackGroup;

public final class TrackGroupSelector implements com.bitmovin.player.core.u0.a_2.a_3 {
    public final com.bitmovin.player.core.a1.j_2 player;

    public TrackGroupSelector(com.bitmovin.player.core.a1.j_2 baseQualityController) {
        this.player = baseQualityController;
    }

    @Override
    public final int a(int i, TrackGroup trackGroup) {
        if (this.player.d0) {
            return -1;
        }
        this.player.x();
        return -1;
    }
}
