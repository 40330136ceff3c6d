/*
 * Creates an AudioTrackSelectionListener on each get() call, taking the source id, the source
 * store and the audio track id storage from the three injected providers.
 */
package com.bitmovin.player.core.filter;

import com.bitmovin.player.core.ads.breaks.AudioTrackIdStorage;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class AudioTrackSelectionListenerFactory implements eo.c {
    public final Provider audioTrackIdStorageProvider;
    public final Provider sourceIdProvider;

    public final Provider storeProvider;

    public AudioTrackSelectionListenerFactory(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3) {
        this.sourceIdProvider = provider;
        this.storeProvider = provider2;
        this.audioTrackIdStorageProvider = provider3;
    }

    @Override
    public final Object get() {
        // The providers are read anew on each call, so every listener gets whatever they supply at
        // that moment.
        return new AudioTrackSelectionListener((String) this.sourceIdProvider.get(), (SourceStore2) this.storeProvider.get(), (AudioTrackIdStorage) this.audioTrackIdStorageProvider.get());
    }
}
