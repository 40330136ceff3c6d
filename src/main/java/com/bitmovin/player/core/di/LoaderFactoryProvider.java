/*
 * Implements the loader factory contract by holding a player-level component and a playlist-level
 * component. Each create call builds a new LoaderComponent from both.
 */
package com.bitmovin.player.core.di;

import player.core.LoaderComponent;

public final class LoaderFactoryProvider implements LoaderFactories.Factory {
    public final DefaultPlayerComponent2 playerComponent;
    public final PlayerComponent5 playlistComponent;

    public LoaderFactoryProvider(DefaultPlayerComponent2 playerComponent, PlayerComponent5 playlistComponent) {
        this.playerComponent = playerComponent;
        this.playlistComponent = playlistComponent;
    }

    @Override
    public final LoaderComponent create() {
        // A new LoaderComponent is built on every call; nothing is cached or reused between calls.
        return new LoaderComponent(playerComponent, playlistComponent, 0);
    }
}
