/*
 * Creates a new PlayerComponent5 for each PlaylistConfig, parented on the DefaultPlayerComponent2
 * held since construction.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.di2.MetadataModule;

public final class PlaylistFactory implements PlaylistComponent.Factory {
    public final DefaultPlayerComponent2 playlistComponent;

    public PlaylistFactory(DefaultPlayerComponent2 playlistComponent2) {
        this.playlistComponent = playlistComponent2;
    }

    @Override
    public final PlaylistComponent create(PlaylistConfig playlistConfig) {
        MetadataModule metadataModule = new MetadataModule();
        DefaultPlayerComponent2 playerComponent4 = this.playlistComponent;
        // playlistConfig is not checked here, so a null config reaches the PlayerComponent5
        // constructor.
        return new PlayerComponent5(playerComponent4, playlistConfig);
    }
}
