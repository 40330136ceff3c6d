/*
 * Builds an AudioTrackSelectionObserver from a source store, a player track selector and a scope
 * provider. Each comes from its own injected provider and is read on every get() call. Since the
 * observer starts its coroutine in its constructor, each get() call also starts new work in a new
 * scope.
 */
package com.bitmovin.player.core.ads.breaks;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class AudioTrackSelectionObserverFactory implements eo.c {
    public final Provider storeProvider;
    public final Provider trackSelectorProvider;
    public final Provider scopeProvider;

    public AudioTrackSelectionObserverFactory(eo.f_2 storeProvider, eo.f_2 trackSelectorProvider, eo.f_2 scopeProvider) {
        this.storeProvider = storeProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        SourceStore2 sourceStore2 = (SourceStore2) this.storeProvider.get();
        PlayerTrackSelector playerTrackSelector = (PlayerTrackSelector) this.trackSelectorProvider.get();
        ScopeProvider scopeProvider = (ScopeProvider) this.scopeProvider.get();
        // The argument order here is store, selector, scope, which differs from the scope-first
        // order of the sibling factories.
        return new AudioTrackSelectionObserver(sourceStore2, playerTrackSelector, scopeProvider);
    }
}
