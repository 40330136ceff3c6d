package com.bitmovin.player.core.di;

import components.PlaylistLoader;

/**
 * Loader factory bound to one player graph and one playlist component.
 */
public final class LoaderFactoryProvider implements LoaderFactories.Factory {
    public final PlayerComponent2 playerComponent;
    public final PlaylistComponentImpl playlistComponent;

    public LoaderFactoryProvider(PlayerComponent2 playerComponent, PlaylistComponentImpl playlistComponent) {
        this.playerComponent = playerComponent;
        this.playlistComponent = playlistComponent;
    }

    @Override
    public final PlaylistLoader create() {
        return new PlaylistLoader(playerComponent, playlistComponent, 0);
    }
}
