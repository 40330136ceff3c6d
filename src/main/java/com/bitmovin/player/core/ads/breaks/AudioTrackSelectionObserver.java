/*
 * Watches audio track selection for one source. It holds the source store and the player track
 * selector. The constructor creates a coroutine scope and passes it, with a new
 * PreferredAudioCoroutine bound to this observer, to d0_2.E, so no separate start call is needed.
 * dispose hands that same scope to com.bumptech.glide.d.k.
 */
package com.bitmovin.player.core.ads.breaks;

import ag.c1;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.store.SourceStore2;
import com.facebook.react.uimanager.d0_2;

import kotlinx.coroutines.CoroutineScope;

public final class AudioTrackSelectionObserver implements Disposable {
    public final CoroutineScope scope;
    public final SourceStore2 store;
    public final PlayerTrackSelector trackSelector;

    public AudioTrackSelectionObserver(SourceStore2 store, PlayerTrackSelector trackSelector, ScopeProvider scopeProvider) {
        c1.u(store, "store");
        c1.u(trackSelector, "trackSelector");
        c1.u(scopeProvider, "scopeProvider");
        this.store = store;
        this.trackSelector = trackSelector;
        this.scope = scopeProvider.createScope(null);
        d0_2.E(this.scope, null, null, new PreferredAudioCoroutine(this, null), 3);
    }

    @Override
    public void dispose() {
        com.bumptech.glide.d.k(this.scope, null);
    }
}
