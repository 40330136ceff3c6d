/*
 * Builds a new SourceHolder from the injected SourceProvider on each get call, with no caching.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.playback.SourceProvider;

import eo.f_2;

import javax.inject.Provider;

public final class SourceHolderFactory implements eo.c {
    public final Provider sourceProvider;

    public SourceHolderFactory(f_2 sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        SourceProvider provider = (SourceProvider) sourceProvider.get();
        return new SourceHolder(provider);
    }
}
