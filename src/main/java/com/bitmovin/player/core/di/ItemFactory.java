/*
 * Builds a LoaderComponent from the stored playlist-level and item-level components, passing a
 * fixed 0 as the third argument.
 */
package com.bitmovin.player.core.di;

import player.core.LoaderComponent;

public final class ItemFactory implements LoaderFactories.Factory {
    public final DefaultPlayerComponent2 playlistComponent;
    public final PlayerComponent5 itemComponent;

    public ItemFactory(
            DefaultPlayerComponent2 playlistComponent,
            PlayerComponent5 itemComponent
    ) {
        this.playlistComponent = playlistComponent;
        this.itemComponent = itemComponent;
    }

    @Override
    public LoaderComponent create() {
        // Each call returns a new LoaderComponent; neither component is null-checked, here or in
        // the constructor.
        return new LoaderComponent(
                this.playlistComponent,
                this.itemComponent,
                0
        );
    }
}
