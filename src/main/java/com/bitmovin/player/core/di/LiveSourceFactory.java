package com.bitmovin.player.core.di;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;

import components.LiveSource;

/**
 * Creates a new LiveSource per call, sharing the root and source-scope components.
 */
public final class LiveSourceFactory implements SubcomponentContract.LiveSourceCreator {
    public final PlayerRootComponent parent;
    public final SourceScopeComponent sessionFactory;

    public LiveSourceFactory(PlayerRootComponent playerRootComponent, SourceScopeComponent sourceScopeComponent) {
        this.parent = playerRootComponent;
        this.sessionFactory = sourceScopeComponent;
    }

    @Override // com.bitmovin.player.core.di.SubcomponentContract.LiveSourceCreator
    public LiveSource createLiveSource(String str, SourceAwareEventEmitter sourceAwareEventEmitter, SourceLiveConfig sourceLiveConfig) {
        // Both calls throw NullPointerException on null arguments before any LiveSource is built;
        // sourceLiveConfig is passed on unchecked.
        str.getClass();
        sourceAwareEventEmitter.getClass();
        return new LiveSource(this.parent, this.sessionFactory, str, sourceAwareEventEmitter, sourceLiveConfig, 0);
    }
}
