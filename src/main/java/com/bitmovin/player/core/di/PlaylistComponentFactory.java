package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.di2.PlaylistConfigReader;

public final class PlaylistComponentFactory implements ComponentContract.PlaylistFactory {
    public final PlayerComponent parent;

    public PlaylistComponentFactory(PlayerComponent playerComponent) {
        this.parent = playerComponent;
    }

    @Override // com.bitmovin.player.core.di.ComponentContract.PlaylistFactory
    public PlaylistComponent createComponent(PlaylistConfig playlistConfig) {
        // Every call builds a new SourceComponent with its own fresh PlaylistConfigReader, so
        // readers are never shared between playlists.
        return new SourceComponent(this.parent, new PlaylistConfigReader(), playlistConfig);
    }
}
