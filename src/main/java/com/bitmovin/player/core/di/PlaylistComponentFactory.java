/*
 * Creates a new PlayerComponent5 for each playlist configuration passed to create(). Every result
 * shares the one root component stored here, and the config is passed on without checks.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.di2.PlaylistConfigReader;

public final class PlaylistComponentFactory implements PlaylistComponent.Factory {
    public final DefaultPlayerComponent2 parent;

    public PlaylistComponentFactory(DefaultPlayerComponent2 playerComponent) {
        this.parent = playerComponent;
    }

    @Override
    public PlaylistComponent create(PlaylistConfig playlistConfig) {
        return new PlayerComponent5(this.parent, playlistConfig);
    }
}
