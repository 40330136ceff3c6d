/*
 * Creates per-source PlayerComponent instances for one player graph and one source-level graph,
 * both held in fields. create rejects a null URL or a null event emitter with NullPointerException
 * before constructing anything. liveConfig is forwarded without a check, so a null value passes
 * straight into the new component.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;

import player.core.PlayerComponent;

public final class SourceFactoryProvider2 implements SourceGraph.Factory {
    public final DefaultPlayerComponent2 playerComponent;
    public final PlayerComponent5 sourceComponent;

    public SourceFactoryProvider2(DefaultPlayerComponent2 playerComponent, PlayerComponent5 sourceComponent) {
        this.playerComponent = playerComponent;
        this.sourceComponent = sourceComponent;
    }

    @Override
    public final PlayerComponent create(String sourceUrl, SourceAwareEventEmitter sourceEmitter, SourceLiveConfig liveConfig) {
        if (sourceUrl == null) {
            throw new NullPointerException();
        }
        if (sourceEmitter == null) {
            throw new NullPointerException();
        }
        // Each call builds a new component; nothing is reused between calls.
        return new PlayerComponent(playerComponent, sourceComponent, sourceUrl, sourceEmitter, liveConfig, 0);
    }
}
