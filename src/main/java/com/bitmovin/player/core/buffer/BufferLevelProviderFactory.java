/*
 * Builds a fresh BufferLevelProvider2 on each get call from three Providers, resolving the source
 * id, store and load control at that moment.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.exoplayer.GatedLoadControl;
import com.bitmovin.player.core.store.SourceStore2;

import eo.f_2;

import javax.inject.Provider;

public final class BufferLevelProviderFactory implements eo.c {
    public final Provider sourceIdProvider;
    public final Provider storeProvider;
    public final Provider loadControlProvider;

    /**
     * Providers are stored unresolved; a provider yielding the wrong type makes the matching cast
     * in get throw ClassCastException.
     */
    public BufferLevelProviderFactory(f_2 sourceIdProvider, f_2 storeProvider, f_2 loadControlProvider) {

        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.loadControlProvider = loadControlProvider;
    }

    @Override
    public Object get() {
        return new BufferLevelProvider2(
                ((String) this.sourceIdProvider.get()),
                ((SourceStore2) this.storeProvider.get()),
                ((GatedLoadControl) this.loadControlProvider.get())
        );
    }
}
