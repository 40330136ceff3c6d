/*
 * Playback-quality session: the constructor registers a listener with the engine and launches four
 * coroutines on its own scope, each given this session, and dispose undoes both. The listener
 * writes quality actions into store x while Z is false; g resolves the config of the source whose
 * id is held in the store's playbackSuppressed value.
 */
package com.bitmovin.player.core.a1;

import ag.c1;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;

public final class a0_2 implements Disposable {
    /**
     * Set only by dispose; the listener checks it so callbacks arriving after disposal dispatch
     * nothing.
     */
    public boolean Z;
    public VideoQuality d0;
    public AudioQuality e0;
    public final PlayerStore2 x;
    public final SourceProvider y;
    public final PlayerEventEmitter X;
    public final PlayerEngine Y;
    public final kotlinx.coroutines.CoroutineScope c0;
    public final a0$a f0;

    public a0_2(final ScopeProvider scopeProvider, final PlayerStore2 store,
            final SourceProvider sourceProvider, final PlayerEventEmitter eventEmitter,
            final PlayerEngine exoPlayer) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(store, "store");
        c1.u(sourceProvider, "sourceProvider");
        c1.u(eventEmitter, "eventEmitter");
        c1.u(exoPlayer, "exoPlayer");
        this.x = store;
        this.y = sourceProvider;
        this.X = eventEmitter;
        this.Y = exoPlayer;
        this.c0 = scopeProvider.createScope(null);
        // The listener is registered before the four launches, so format callbacks can reach the
        // store independently of the coroutines.
        this.f0 = new a0$a(this);
        exoPlayer.addAnalyticsListener(f0);
        com.facebook.react.uimanager.d0_2.E(c0, null, null, new b3.k_2(this, null), 3);
        com.facebook.react.uimanager.d0_2.E(c0, null, null, new b3.i_2(this, null), 3);
        com.facebook.react.uimanager.d0_2.E(c0, null, null, new b3.g_2(this, null), 3);
        com.facebook.react.uimanager.d0_2.E(c0, null, null, new b3.e_2(this, null), 3);
    }

    public static final SourceConfig g(final a0_2 session) {
        String selectedSourceId = (String) session.x.getPlaybackState().playbackSuppressed.getValue();
        return session.y.getSourceById(selectedSourceId).getConfig();
    }

    @Override
    public final void dispose() {
        // Z is set first so any callback still delivered sees the session as disposed; then the
        // listener is removed and the scope is passed to glide.d.k.
        Z = true;
        Y.removeAnalyticsListener(f0);
        com.bumptech.glide.d.k(c0, null);
    }
}
