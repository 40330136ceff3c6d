package com.bitmovin.player.core.a1;

import ag.c1;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.playback.g1_2;

/**
 * Per-source holder that runs b3.a_2 on its scope only for DASH sources. Other source types just
 * hold an idle scope.
 */
public final class a_2 implements Disposable {
    public b3.s_2 Z;
    public final String x;
    public final com.bitmovin.player.core.o.y_2 y;
    public final com.bitmovin.player.core.a0.s_2 X;
    public final com.bitmovin.player.core.b0.a_2 Y;
    public final fp.a0_2 c0;

    public a_2(final String sourceId, final ScopeProvider scopeProvider,
                                 final g1_2 sourceProvider, final com.bitmovin.player.core.o.y_2 store,
                                 final com.bitmovin.player.core.a0.s_2 eventEmitter,
                                 final com.bitmovin.player.core.b0.a_2 exoPlayer) {
        c1.u(sourceId, "sourceId");
        c1.u(scopeProvider, "scopeProvider");
        c1.u(sourceProvider, "sourceProvider");
        c1.u(store, "store");
        c1.u(eventEmitter, "eventEmitter");
        c1.u(exoPlayer, "exoPlayer");
        this.x = sourceId;
        this.y = store;
        this.X = eventEmitter;
        this.Y = exoPlayer;
        // The named scope is created even when nothing will run on it.
        this.c0 = scopeProvider.b("ActivePeriodProcessor");
        // Only DASH sources are tracked here
        if (sourceProvider.c(sourceId).u().y == SourceType.Dash) {
            com.facebook.react.uimanager.d0_2.E(c0, null, null, new b3.a_2(this, null), 3);
        }
    }

    @Override
    public final void dispose() {
        // Tears down the scope whether or not work was started on it.
        com.bumptech.glide.d.k(c0, null);
    }
}
