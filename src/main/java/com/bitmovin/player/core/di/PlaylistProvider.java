/*
 * Adapts a PlayerComponent5 into an eo.f_2 whose get builds a new LoaderFactoryProvider on every
 * call, using that component's parentComponent and self, with no caching.
 */
package com.bitmovin.player.core.di;

public final class PlaylistProvider implements eo.f_2 {
    public final PlayerComponent5 playlistComponent;

    public PlaylistProvider(PlayerComponent5 playlistComponent) {
        this.playlistComponent = playlistComponent;
    }

    @Override
    public final Object get() {
        PlayerComponent5 component = playlistComponent;
        return new LoaderFactoryProvider(component.parentComponent, component.self);
    }
}
