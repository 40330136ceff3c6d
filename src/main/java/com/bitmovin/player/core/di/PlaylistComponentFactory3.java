package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;

/**
 * The session builder of the DefaultPlayerComponent graph variant (written for this build from its one caller,
 * DefaultPlayerComponent.newSessionBuilder). That variant's playlist graph (LiveSourceFactory3's PlaylistComponent2)
 * is not in the code and nothing creates the variant: the player is built by DefaultPlayerComponent2 -> PlaylistFactory2
 * -> PlayerComponent5, so this builder makes no sessions.
 */
public final class PlaylistComponentFactory3 implements PlaylistComponent.Factory {
    public final DefaultPlayerComponent parent;

    public PlaylistComponentFactory3(DefaultPlayerComponent parent) {
        this.parent = parent;
    }

    @Override
    public PlaylistComponent create(PlaylistConfig playlistConfig) {
        throw new UnsupportedOperationException("DefaultPlayerComponent's playlist graph is not built; use DefaultPlayerComponent2");
    }
}
