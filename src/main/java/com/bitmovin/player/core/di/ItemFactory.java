package com.bitmovin.player.core.di;

import player.ItemComponent;

/**
 * Every create() call builds a new ItemComponent from the same two parent components. No instance
 * is cached.
 */
public final class ItemFactory implements LoaderFactories.Factory {
    public final PlayerComponent4 playlistComponent;
    public final PlayerComponent3 itemComponent;

    public ItemFactory(
            PlayerComponent4 playlistComponent,
            PlayerComponent3 itemComponent
    ) {
        this.playlistComponent = playlistComponent;
        this.itemComponent = itemComponent;
    }

    @Override
    public ItemComponent create() {
        return new ItemComponent(
                this.playlistComponent,
                this.itemComponent,
                0
        );
    }
}
