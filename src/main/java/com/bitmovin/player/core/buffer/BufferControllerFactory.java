/*
 * Builds a BufferController on demand from three injected providers. Each get call resolves the
 * scope provider, store and load control afresh and returns a new controller, with no caching
 * here.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.exoplayer.GatedLoadControl;
import com.bitmovin.player.core.store.PlayerStore2;

import eo.f_2;

import javax.inject.Provider;

public final class BufferControllerFactory implements eo.c {
    public final Provider scopeProvider;
    public final Provider store;
    public final Provider loadControl;

    public BufferControllerFactory(f_2 scopeProvider, f_2 store, f_2 loadControl) {
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        ScopeProvider provider = (ScopeProvider) scopeProvider.get();
        PlayerStore2 playerStore = (PlayerStore2) store.get();
        GatedLoadControl gatedLoadControl = (GatedLoadControl) loadControl.get();
        // The casts throw ClassCastException if a provider supplies another type.
        return new BufferController(provider, playerStore, gatedLoadControl);
    }
}
