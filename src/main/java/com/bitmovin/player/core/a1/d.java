package com.bitmovin.player.core.a1;

import ag.c1;

import com.bitmovin.media3.common.TrackGroup;

/**
 * Delegates the track check to v_2.a. That method takes the track group before the two indices.
 */
public final class d implements u_2 {
    public final com.bitmovin.player.core.l.a_2 a;

    public d(final com.bitmovin.player.core.l.a_2 configService) {
        c1.u(configService, "configService");
        this.a = configService;
    }

    @Override
    public final boolean a(int rendererIndex, int groupIndex, TrackGroup trackGroup) {
        return v_2.a(a, trackGroup, rendererIndex, groupIndex);
    }
}
