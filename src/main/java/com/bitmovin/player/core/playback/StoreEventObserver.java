package com.bitmovin.player.core.playback;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.store.BufferStore;
import com.bitmovin.player.core.volume.BufferConfig2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Listens to the remote cast state held by the buffer store. The listening starts in the
 * constructor and is bound to scope, which each instance gets for itself.
 */
public final class StoreEventObserver implements Disposable {

    public BufferConfig2 remoteState;
    public final PlayerEngine exoPlayer;
    public final EventEmitter2 eventEmitter;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BufferStore store;

    public StoreEventObserver(ScopeProvider scopeProvider,
                              BufferStore bufferStore,
                              EventEmitter2 eventEmitter,
                              PlayerEngine exoPlayer) {
        this.store = bufferStore;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.scope = scopeProvider.createScope(null);
        // The flow comes from the store passed in, so its state changes reach the handler built
        // with this observer.
        final StateFlow states = bufferStore.getState().localVolume.asFlow();
        com.bumptech.glide.d.S(com.bumptech.glide.d.Y(new app.ads2.PlayerStateHandler(this, 2), states), scope);
    }


    // The engine follows the store's local volume (app.ads2.PlayerStateHandler's mode 2 named this
    // method of the observer).
    public final void processVolumeChange(BufferConfig2 volume) {
        if (volume.muted) {
            // Muting forces output to 0. Muted fires only on a real transition, never on the first
            // update while remoteState is null.
            exoPlayer.setVolume(0.0f);
            if (remoteState != null && !remoteState.muted) {
                eventEmitter.emit(new PlayerEvent.Muted());
            }
        } else {
            // Unmuting restores the scaled level, so 75 becomes 0.75f.
            exoPlayer.setVolume(volume.volume / 100.0f);
            if (remoteState != null && remoteState.muted) {
                eventEmitter.emit(new PlayerEvent.Unmuted());
            }
        }
        // Stored after the comparisons, so the next call compares against this update.
        remoteState = volume;
    }

    @Override
    public void dispose() {
        // Hands over scope, which holds the subscription started in the constructor.
        com.bumptech.glide.d.k(scope, null);
    }
}
