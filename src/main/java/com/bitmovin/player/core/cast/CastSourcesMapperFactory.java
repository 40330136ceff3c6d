/*
 * Factory whose get() builds a new DefaultCastSourcesMapper on every call from four injected
 * providers: cast context, source provider, store and scope provider. The result is typed as
 * Object, so callers cast it back to the mapper type.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.playback.SourceProvider;

import javax.inject.Provider;

public final class CastSourcesMapperFactory implements eo.c {
    public final Provider castContextProvider;
    public final Provider sourceProviderProvider;
    public final Provider storeProvider;
    public final Provider scopeProviderProvider;

    public CastSourcesMapperFactory(eo.f_2 castContextProvider, eo.f_2 sourceProviderProvider, eo.f_2 storeProvider, eo.f_2 scopeProviderProvider) {
        this.castContextProvider = castContextProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.storeProvider = storeProvider;
        this.scopeProviderProvider = scopeProviderProvider;
    }

    @Override
    public final Object get() {
        // The casts assume each provider is bound to the matching constructor type; a wrong
        // binding fails with ClassCastException on the first get(), not when the factory is built.
        return new DefaultCastSourcesMapper(
                (oc.b_2) castContextProvider.get(),
                (SourceProvider) sourceProviderProvider.get(),
                (com.bitmovin.player.core.store.BufferStore) storeProvider.get(),
                (ScopeProvider) scopeProviderProvider.get());
    }
}
