package com.bitmovin.player.core.ads;

import ag.c1;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import org.jetbrains.annotations.NotNull;

import com.bitmovin.player.core.volume.BufferConfig2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Observes the player state flow within its own scope, from construction until dispose.
 */
public final class AdStoreObserver implements Disposable {
    @NotNull
    public final PlayerStore2 store;

    @NotNull
    public final AdService advertisingService;

    @NotNull
    public final kotlinx.coroutines.CoroutineScope scope;

    public AdStoreObserver(@NotNull ScopeProvider scopeProvider, @NotNull PlayerStore2 store, @NotNull AdService advertisingService) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(store, "store");
        c1.u(advertisingService, "advertisingService");
        this.store = store;
        this.advertisingService = advertisingService;
        // Each observer gets its own scope, so ending it affects only this subscription.
        this.scope = scopeProvider.createScope(null);
        StateFlow stateFlow = store.getState().localVolume.asFlow();
        // handles each state update until the scope is cancelled
        com.bumptech.glide.d.S(com.bumptech.glide.d.Y(new app.ads2.PlayerStateHandler(this, 0), stateFlow), this.scope);
    }

    @Override
    public void dispose() {
        // Dispose ends only the observer's scope. The store and the ad service are left untouched.
        com.bumptech.glide.d.k(this.scope, null);
    }

    // The ad service follows the store's local volume (app.ads2.PlayerStateHandler's mode 0 named this
    // method of the observer). The level is set before mute or unmute, so it is kept while muted.
    public final void processVolumeChange(BufferConfig2 volume) {
        advertisingService.setVolume(volume.volume);
        if (volume.muted) {
            advertisingService.mute();
        } else {
            advertisingService.unmute();
        }
    }
}
