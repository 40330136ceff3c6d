/*
 * Per-source holder: the constructor names a scope after its role, decides once from the source
 * config whether to start ActivePeriodCoroutine, and dispose passes that scope to glide.d.k
 * whether or not a coroutine was started. The coroutine receives this holder, so fields x, y, X, Y
 * and Z are what it can reach.
 */
package com.bitmovin.player.core.a1;

import ag.c1;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.SourceStore2;
import player.internal.events.ActivePeriodCoroutine;
import player.internal.events.PeriodHolder;

/**
 * Per-source holder that runs ActivePeriodCoroutine on its scope only for DASH sources. Other source types just
 * hold an idle scope.
 */
public final class a_2 implements Disposable {
    /**
     * Public and unassigned here, so it starts null until other code sets it.
     */
    public PeriodHolder Z;
    public final String x;
    public final SourceStore2 y;
    public final com.bitmovin.player.core.a0.s_2 X;
    public final PlayerEngine Y;
    public final kotlinx.coroutines.CoroutineScope c0;

    public a_2(final String sourceId, final ScopeProvider scopeProvider,
                                 final SourceProvider sourceProvider, final SourceStore2 store,
                                 final com.bitmovin.player.core.a0.s_2 eventEmitter,
                                 final PlayerEngine exoPlayer) {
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
        this.c0 = scopeProvider.createScope("ActivePeriodProcessor");
        // Only DASH sources are tracked here
        if (sourceProvider.getSourceById(sourceId).getConfig().type == SourceType.Dash) {
            // The source type is checked at construction only; a later change to the source does
            // not start or stop the coroutine.
            com.facebook.react.uimanager.d0_2.E(c0, null, null, new ActivePeriodCoroutine(this, null), 3);
        }
    }

    @Override
    public final void dispose() {
        com.bumptech.glide.d.k(c0, null);
    }
}
