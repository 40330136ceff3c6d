package com.bitmovin.player.core.x;

import com.bitmovin.player.api.playlist.PlaylistConfig;

public final class r_2 implements a_2.a_3 {
    public final t_2 a;

    public r_2(t_2 playerComponent) {
        this.a = playerComponent;
    }

    /**
     * Each call builds a new s_2 with fresh module instances, so playlists share only the player
     * component a.
     */
    @Override
    public final i_2 a(PlaylistConfig config) {
        return new s_2(this.a, new com.bitmovin.player.core.y.u_2(), new com.bitmovin.player.core.y.p_2(),
                new com.bitmovin.player.core.y.c0_2(), config);
    }
}
