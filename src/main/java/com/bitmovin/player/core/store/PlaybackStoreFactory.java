/*
 * Builds a new PlaybackStore on each get from a BufferStore and a SourceMetadataSnapshot, taken
 * from its two providers in that order.
 */
package com.bitmovin.player.core.store;

import di.Factory;
import di.ProviderRef;

import javax.inject.Provider;

public final class PlaybackStoreFactory implements Factory {
    public final Provider<BufferStore> firstProvider;
    public final Provider<SourceMetadataSnapshot> secondProvider;

    public PlaybackStoreFactory(eo.f_2 firstProvider, eo.f_2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        PlaybackStore playbackStore;
        // Both providers are asked again on every get, so whether these dependencies are shared
        // between stores depends on the providers.
        BufferStore bufferStore = (BufferStore) this.firstProvider.get();
        SourceMetadataSnapshot sourceMetadataSnapshot = (SourceMetadataSnapshot) this.secondProvider.get();
        playbackStore = new PlaybackStore(bufferStore, sourceMetadataSnapshot);
        return playbackStore;
    }
}
