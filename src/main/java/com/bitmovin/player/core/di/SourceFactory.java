/*
 * Builds a PlayerComponent for one source from the stored player-level and playlist-level
 * components plus the per-call id, event emitter and live config, with a fixed trailing 0.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;
import player.core.PlayerComponent;

public final class SourceFactory implements SourceGraph.Factory {
    public final DefaultPlayerComponent2 playerComponent;
    public final PlayerComponent5 sourceDependencies;

    public SourceFactory(DefaultPlayerComponent2 playerComponent2, PlayerComponent5 playlistComponentImpl) {
        this.playerComponent = playerComponent2;
        this.sourceDependencies = playlistComponentImpl;
    }

    @Override
    public final PlayerComponent create(String id, SourceAwareEventEmitter sourceAwareEventEmitter, SourceLiveConfig sourceLiveConfig) {
        // Calling getClass() throws NullPointerException on a null id or emitter before anything
        // is built; sourceLiveConfig gets no such check.
        id.getClass();
        sourceAwareEventEmitter.getClass();

        return new PlayerComponent(this.playerComponent, this.sourceDependencies, id, sourceAwareEventEmitter, sourceLiveConfig, 0);
    }
}
