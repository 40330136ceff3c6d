/*
 * Turns a PlaylistConfig into a playlist component. Each create call pairs the stored
 * DefaultPlayerComponent2 with the given config in a new PlayerComponent5, so all playlists share
 * one player component.
 */
package com.bitmovin.player.core.x;

import com.bitmovin.player.api.playlist.PlaylistConfig;

public final class r_2 implements com.bitmovin.player.core.di.PlaylistComponent.Factory {
    public final com.bitmovin.player.core.di.DefaultPlayerComponent2 a;

    public r_2(com.bitmovin.player.core.di.DefaultPlayerComponent2 playerComponent) {
        this.a = playerComponent;
    }

    @Override
    public final com.bitmovin.player.core.di.PlaylistComponent create(PlaylistConfig config) {
        return new com.bitmovin.player.core.di.PlayerComponent5(this.a, config);
    }
}
