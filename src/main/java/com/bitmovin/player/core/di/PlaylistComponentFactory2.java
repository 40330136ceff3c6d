package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.di2.MetadataModule;
import com.bitmovin.player.core.di2.PlaylistConfigReader;

/**
 * Creates playlist graphs that all share one owning PlayerComponent2.
 */
public final class PlaylistComponentFactory2 implements PlaylistGraph.Factory {
    public final PlayerComponent2 owner;

    public PlaylistComponentFactory2(PlayerComponent2 owner) {
        this.owner = owner;
    }

    @Override
    public final PlaylistComponent create(PlaylistConfig config) {
        return new PlaylistComponentImpl(owner, new MetadataModule(), new PlaylistConfigReader(), config);
    }
}
