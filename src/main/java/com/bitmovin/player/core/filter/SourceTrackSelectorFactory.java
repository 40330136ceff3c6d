/*
 * Creates a SourceTrackSelector on each get() call from the source id and source store that the
 * two injected providers supply. The providers are read anew each time.
 */
package com.bitmovin.player.core.filter;

import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class SourceTrackSelectorFactory implements eo.c {
    public final Provider sourceIdProvider;

    public final Provider storeProvider;

    public SourceTrackSelectorFactory(eo.f_2 provider, eo.f_2 provider2) {
        this.sourceIdProvider = provider;
        this.storeProvider = provider2;
    }

    @Override
    public final Object get() {
        return new SourceTrackSelector((String) this.sourceIdProvider.get(), (SourceStore2) this.storeProvider.get());
    }
}
