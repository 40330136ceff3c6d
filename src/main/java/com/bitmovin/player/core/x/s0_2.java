/*
 * Builds per-source components. create pairs the stored player and playlist components with the
 * call's source ID, event emitter and live config in a new player.core.PlayerComponent.
 */
package com.bitmovin.player.core.x;

import com.bitmovin.player.api.live.SourceLiveConfig;

public final class s0_2 implements com.bitmovin.player.core.di.SourceGraph.Factory {
    public final com.bitmovin.player.core.di.DefaultPlayerComponent2 a;
    public final com.bitmovin.player.core.di.PlayerComponent5 b;

    public s0_2(com.bitmovin.player.core.di.DefaultPlayerComponent2 playerComponent, com.bitmovin.player.core.di.PlayerComponent5 playlistComponent) {
        this.a = playerComponent;
        this.b = playlistComponent;
    }

    @Override
    public final player.core.PlayerComponent create(String sourceId, com.bitmovin.player.core.events.SourceAwareEventEmitter eventEmitter, SourceLiveConfig config) {
        // null checks on the required arguments
        sourceId.getClass();
        // getClass() throws NullPointerException on null, so a missing ID or emitter fails before
        // anything is built. config is passed on without a check.
        eventEmitter.getClass();
        return new player.core.PlayerComponent(this.a, this.b, sourceId, eventEmitter, config, 0);
    }
}
