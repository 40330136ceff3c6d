/*
 * Builds a StoreBufferLevelProvider from the source store and the wrapped provider, resolving both
 * providers on every get call.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.store.SourceStore;

import eo.f_2;

import javax.inject.Provider;

public final class StoreBufferLevelProviderFactory implements eo.c {
    public final Provider store;
    public final Provider localBufferLevelProvider;

    public StoreBufferLevelProviderFactory(f_2 store, f_2 localBufferLevelProvider) {
        this.store = store;
        this.localBufferLevelProvider = localBufferLevelProvider;
    }

    @Override
    public final Object get() {
        SourceStore sourceStore = (SourceStore) store.get();
        BufferLevelProvider provider = (BufferLevelProvider) localBufferLevelProvider.get();
        return new StoreBufferLevelProvider(sourceStore, provider);
    }
}
