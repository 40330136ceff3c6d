package com.bitmovin.player.core.di;

import components.PlaybackSession;

public final class PlaybackSessionFactory implements LoaderFactories.Factory {
    public final PlayerComponent parent;
    public final SourceComponent sessionFactory;

    public PlaybackSessionFactory(PlayerComponent playerComponent, SourceComponent sourceComponent) {
        this.parent = playerComponent;
        this.sessionFactory = sourceComponent;
    }

    @Override // com.bitmovin.player.core.di.LoaderFactories.Factory
    public PlaybackSession create() {
        return new PlaybackSession(this.parent, this.sessionFactory, 0);
    }
}
