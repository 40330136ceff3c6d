/*
 * Injection factory for a_2 that keeps six providers in fields a to f and, on each get(), casts
 * their values in the same order a_2's constructor takes them.
 */
package com.bitmovin.player.core.a1;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class c implements eo.c {
    public final Provider a;
    public final Provider b;
    public final Provider c;
    public final Provider d;
    public final Provider e;
    public final Provider f;

    public c(eo.f_2 sourceIdProvider, eo.f_2 scopeProvider,
            eo.f_2 sourceProvider, eo.f_2 storeProvider,
            eo.f_2 emitterProvider,
            eo.f_2 exoPlayerProvider) {
        this.a = sourceIdProvider;
        this.b = scopeProvider;
        this.c = sourceProvider;
        this.d = storeProvider;
        this.e = emitterProvider;
        this.f = exoPlayerProvider;
    }

    public static c a(final eo.f_2 sourceIdProvider,
            final eo.f_2 scopeProvider, final eo.f_2 sourceProvider,
            final eo.f_2 storeProvider,
            final eo.f_2 emitterProvider,
            final eo.f_2 exoPlayerProvider) {
        return new c(sourceIdProvider, scopeProvider, sourceProvider, storeProvider, emitterProvider, exoPlayerProvider);
    }

    @Override
    public final Object get() {
        // Each call builds a new a_2, which looks up the source by the provided id and reads its
        // config immediately, so that id must resolve when get() runs; each result owns a scope
        // and needs dispose.
        return new a_2(
                (String) a.get(), (ScopeProvider) b.get(), (SourceProvider) c.get(),
                (SourceStore2) d.get(), (com.bitmovin.player.core.a0.s_2) e.get(),
                (PlayerEngine) f.get()
        );
    }
}
