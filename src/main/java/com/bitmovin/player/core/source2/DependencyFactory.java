/*
 * Each get call pulls one value from each stored provider and builds a new j_2 from them, casting
 * the first to SourceErrorSink and the second to PlayerEngine; an unexpected type fails with
 * ClassCastException.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.errors.SourceErrorSink;

import javax.inject.Provider;

public final class DependencyFactory implements eo.c {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public DependencyFactory(final eo.f_2 firstProvider, final eo.f_2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        return new j_2((SourceErrorSink)this.firstProvider.get(), (PlayerEngine)this.secondProvider.get());
    }
}
