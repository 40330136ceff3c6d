package com.bitmovin.player.core.di;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;

import components.SourceGraphImpl;

/**
 * Creates source-level graphs bound to one player graph and one source component.
 */
public final class SourceFactoryProvider2 implements SourceGraph.Factory {
    public final PlayerComponent playerComponent;
    public final SourceComponent sourceComponent;

    public SourceFactoryProvider2(PlayerComponent playerComponent, SourceComponent sourceComponent) {
        this.playerComponent = playerComponent;
        this.sourceComponent = sourceComponent;
    }

    @Override
    public final SourceGraphImpl create(String sourceUrl, SourceAwareEventEmitter sourceEmitter, SourceLiveConfig liveConfig) {
        if (sourceUrl == null) {
            throw new NullPointerException();
        }
        if (sourceEmitter == null) {
            throw new NullPointerException();
        }
        return new SourceGraphImpl(playerComponent, sourceComponent, sourceUrl, sourceEmitter, liveConfig, 0);
    }
}
