/*
 * Per-source session that registers a d0$a listener with the engine on construction and removes it
 * in dispose; the listener reads x, y and X from this session to filter and forward track changes.
 */
package com.bitmovin.player.core.a1;

import ag.c1;

import com.bitmovin.player.base.internal.Disposable;

public final class d0_2 implements Disposable {
    public final String x;
    public final com.bitmovin.player.core.store.SourceStore2 y;
    public final com.bitmovin.player.core.filter.TrackChangeListener X;
    public final com.bitmovin.player.core.exoplayer.PlayerEngine Y;

    public final d0$a Z;

    public d0_2(final String sourceId, final com.bitmovin.player.core.store.SourceStore2 store,
                              final com.bitmovin.player.core.filter.TrackChangeListener mediaTrackTranslator,
                              final com.bitmovin.player.core.exoplayer.PlayerEngine exoPlayer) {
        c1.u(sourceId, "sourceId");
        c1.u(store, "store");
        c1.u(mediaTrackTranslator, "mediaTrackTranslator");
        c1.u(exoPlayer, "exoPlayer");
        this.x = sourceId;
        this.y = store;
        this.X = mediaTrackTranslator;
        this.Y = exoPlayer;
        this.Z = new d0$a(this);
        exoPlayer.addAnalyticsListener(Z);
    }

    @Override
    public final void dispose() {
        // Unlike a0_2 there is no disposed flag, so removing the listener is the only thing that
        // stops forwarding.
        Y.removeAnalyticsListener(Z);
    }
}
