/*
 * Each get() call resolves the single stored provider, casts its value to ScopeProvider and wraps
 * it in a new RequestExecutor.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import javax.inject.Provider;

public final class ScopeFactory implements eo.c {
    public final Provider scopeProvider;

    public ScopeFactory(eo.f_2 scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        return new RequestExecutor((ScopeProvider) this.scopeProvider.get());
    }
}
