/*
 * Ties a DiscontinuityListener to the player engine for the controller's lifetime. The constructor
 * registers the listener as an analytics listener and dispose removes it. In between, the listener
 * dispatches its actions into this controller's store.
 */
package com.bitmovin.player.core.source;

import ag.c1;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;

public final class SourceController implements Disposable {
    public final PlayerEngine exoPlayer;
    public final DiscontinuityListener listener;
    public final PlayerStore2 store;
    public final SourceProvider sourceProvider;

    public SourceController(PlayerStore2 playerStore2, SourceProvider sourceProvider, PlayerEngine playerEngine) {
        c1.u(playerStore2, "store");
        c1.u(sourceProvider, "sourceProvider");
        c1.u(playerEngine, "exoPlayer");
        this.store = playerStore2;
        this.sourceProvider = sourceProvider;
        this.exoPlayer = playerEngine;
        // Registration comes last, after store is set, because the listener reads owner.store
        // whenever an event arrives.
        this.listener = new DiscontinuityListener(this);

        playerEngine.addAnalyticsListener(listener);
    }

    @Override
    public final void dispose() {
        exoPlayer.removeAnalyticsListener(listener);
    }
}
