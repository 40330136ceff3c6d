/*
 * Injection factory for a0_2: the five providers are kept in fields a to e in constructor order,
 * and each get() casts their values and builds a new a0_2. Because that constructor registers an
 * engine listener and launches coroutines, every instance obtained here needs its own dispose
 * call. The static a only forwards to the constructor.
 */
package com.bitmovin.player.core.a1;

import com.bitmovin.player.base.internal.util.ScopeProvider;


import javax.inject.Provider;

public final class b0_2 implements eo.c {
    public final Provider a;
    public final Provider b;
    public final Provider c;
    public final Provider d;
    public final Provider e;

    public b0_2(eo.f_2 scopeProvider, eo.f_2 storeProvider,
            eo.f_2 sourceProvider, eo.f_2 emitterProvider,
            eo.f_2 exoPlayerProvider) {
        this.a = scopeProvider;
        this.b = storeProvider;
        this.c = sourceProvider;
        this.d = emitterProvider;
        this.e = exoPlayerProvider;
    }

    public static b0_2 a(final eo.f_2 scopeProvider,
            final eo.f_2 storeProvider, final eo.f_2 sourceProvider,
            final eo.f_2 emitterProvider,
            final eo.f_2 exoPlayerProvider) {
        return new b0_2(scopeProvider, storeProvider, sourceProvider, emitterProvider, exoPlayerProvider);
    }

    @Override
    public final Object get() {
        return new a0_2(
                (ScopeProvider) a.get(), (com.bitmovin.player.core.store.PlayerStore2) b.get(), (com.bitmovin.player.core.playback.SourceProvider) c.get(),
                (com.bitmovin.player.core.events.PlayerEventEmitter) d.get(), (com.bitmovin.player.core.exoplayer.PlayerEngine) e.get()
        );
    }
}
