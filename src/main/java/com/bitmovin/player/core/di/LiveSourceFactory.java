package com.bitmovin.player.core.di;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;

import player.core.PlayerComponent;

/**
 * Creates a new per-source graph (player.core.PlayerComponent) per call, sharing the root and source-scope components.
 */
public final class LiveSourceFactory implements SourceGraph.Factory {
    public final DefaultPlayerComponent2 parent;
    public final PlayerComponent5 sessionFactory;

    public LiveSourceFactory(DefaultPlayerComponent2 playerRootComponent, PlayerComponent5 sourceScopeComponent) {
        this.parent = playerRootComponent;
        this.sessionFactory = sourceScopeComponent;
    }

    @Override // com.bitmovin.player.core.di.SourceGraph.Factory
    public PlayerComponent create(String str, SourceAwareEventEmitter sourceAwareEventEmitter, SourceLiveConfig sourceLiveConfig) {
        // Both calls throw NullPointerException on null arguments before any source graph is built;
        // sourceLiveConfig is passed on unchecked.
        str.getClass();
        sourceAwareEventEmitter.getClass();
        return new PlayerComponent(this.parent, this.sessionFactory, str, sourceAwareEventEmitter, sourceLiveConfig, 0);
    }
}
