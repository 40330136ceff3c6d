/*
 * Creates per-playlist components bound to one DefaultPlayerComponent2 owner. Each create call
 * returns a new PlayerComponent5 built from that owner and the given PlaylistConfig.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.di2.MetadataModule;
import com.bitmovin.player.core.di2.PlaylistConfigReader;

public final class PlaylistComponentFactory2 implements PlaylistComponent.Factory {
    public final DefaultPlayerComponent2 owner;

    public PlaylistComponentFactory2(DefaultPlayerComponent2 owner) {
        this.owner = owner;
    }

    @Override
    public final PlaylistComponent create(PlaylistConfig config) {
        return new PlayerComponent5(owner, config);
    }
}
