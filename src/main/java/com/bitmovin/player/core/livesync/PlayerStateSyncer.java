/*
 * Creates a coroutine scope in its constructor and attaches to it work built from the store's
 * playheadMode flow and a PlayerStateHandler that receives this object. All wiring happens during
 * construction. dispose passes the same scope on and is the only other method.
 */
package com.bitmovin.player.core.livesync;

import ag.c1;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.state2.PlaybackTransition;
import com.bitmovin.player.core.store.PlayerStore2;

import kotlinx.coroutines.flow.StateFlow;

public final class PlayerStateSyncer implements Disposable {
    public final PlayerStore2 store;
    public final EventEmitter2 eventEmitter;
    public final SourceProvider sourceProvider;
    public final PlayerEngine exoPlayer;
    public final PlaybackTimeTranslator playbackTimeTranslator;
    public PlaybackTransition playbackStateHolder;
    public final kotlinx.coroutines.CoroutineScope scope;

    public PlayerStateSyncer(ScopeProvider scopeProvider, PlayerStore2 store, EventEmitter2 eventEmitter, SourceProvider sourceProvider, PlayerEngine exoPlayer, PlaybackTimeTranslator playbackTimeTranslator) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(store, "store");
        c1.u(eventEmitter, "eventEmitter");
        c1.u(sourceProvider, "sourceProvider");
        c1.u(exoPlayer, "exoPlayer");
        c1.u(playbackTimeTranslator, "playbackTimeTranslator");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.exoPlayer = exoPlayer;
        this.playbackTimeTranslator = playbackTimeTranslator;
        // The scope is created with a null name, unlike the named scope in LiveSyncService.
        this.scope = scopeProvider.createScope(null);
        // Follows the source state for as long as the scope is alive
        StateFlow stateFlow = this.store.getPlaybackState().playheadMode.asFlow();
        // The handler receives this syncer and can therefore reach its fields, so every field must
        // be assigned before this line runs.
        com.bumptech.glide.d.S(com.bumptech.glide.d.Y(new app.ads2.PlayerStateHandler(this, 4), stateFlow), this.scope);
    }

    @Override
    public void dispose() {
        com.bumptech.glide.d.k(this.scope, null);
    }
}
