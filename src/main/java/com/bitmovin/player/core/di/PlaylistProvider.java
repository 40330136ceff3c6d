package com.bitmovin.player.core.di;

/**
 * Hands out loader factories for one playlist component.
 */
public final class PlaylistProvider implements eo.f_2 {
    public final PlaylistComponentImpl playlistComponent;

    public PlaylistProvider(PlaylistComponentImpl playlistComponent) {
        this.playlistComponent = playlistComponent;
    }

    @Override
    public final Object get() {
        PlaylistComponentImpl component = playlistComponent;
        return new LoaderFactoryProvider(component.owner, component.self);
    }
}
