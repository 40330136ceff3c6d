/*
 * Builds a new SourceEventTracker on every get call from a source id, a SourceStore2 and a
 * ScopeProvider taken from their providers. It constructs only that tracker type and no audio
 * quality object.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.SourceStore2;

import eo.c;
import eo.f_2;

import javax.inject.Provider;

public final class ScopedAudioQualityFactory implements c {
    public final Provider<SourceStore2> storeProvider;
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<String> sourceIdProvider;

    /**
     * The parameter order is source id, store, scope, which is the same order get passes them to
     * SourceEventTracker.
     */
    public ScopedAudioQualityFactory(f_2 sourceIdProvider, f_2 storeProvider, f_2 scopeProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        String sourceId = this.sourceIdProvider.get();
        SourceStore2 store = this.storeProvider.get();
        ScopeProvider scope = this.scopeProvider.get();
        return new SourceEventTracker(sourceId, store, scope);
    }
}
