/*
 * Builds a new LoaderComponent on every create() call. Each one receives the same root component
 * and source-scope component, which are captured once in the constructor and never reassigned.
 */
package com.bitmovin.player.core.di;

import player.core.LoaderComponent;

public final class PlaybackSessionFactory implements LoaderFactories.Factory {
    public final DefaultPlayerComponent2 parent;
    public final PlayerComponent5 sessionFactory;

    public PlaybackSessionFactory(DefaultPlayerComponent2 playerComponent, PlayerComponent5 sourceComponent) {
        this.parent = playerComponent;
        this.sessionFactory = sourceComponent;
    }

    @Override // com.bitmovin.player.core.di.LoaderFactories.Factory
    public LoaderComponent create() {
        return new LoaderComponent(this.parent, this.sessionFactory, 0);
    }
}
