/*
 * Creates a new TrackParametersBuilder on each get() call from a BufferStore and a SourceProvider,
 * both taken from their providers at call time.
 */
package com.bitmovin.player.core.selection;

import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.BufferStore;

import javax.inject.Provider;

public final class SelectionHelperProvider implements eo.c {
    public final Provider bufferStoreProvider;
    public final Provider sourceProviderProvider;

    public SelectionHelperProvider(eo.f_2 providerRef, eo.f_2 providerRef2) {
        this.bufferStoreProvider = providerRef;
        this.sourceProviderProvider = providerRef2;
    }

    @Override
    public final Object get() {
        return new TrackParametersBuilder((BufferStore) this.bufferStoreProvider.get(), (SourceProvider) this.sourceProviderProvider.get());
    }
}
