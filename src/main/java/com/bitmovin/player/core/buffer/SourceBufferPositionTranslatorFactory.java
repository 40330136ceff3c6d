/*
 * Builds a SourceBufferPositionTranslatorImpl for one source id from injected providers, creating
 * a new instance on every get call.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.source.TrackTypeLoaderFactory;
import com.bitmovin.player.core.store.SourceStore;

import eo.f_2;

import javax.inject.Provider;

public final class SourceBufferPositionTranslatorFactory implements eo.c {
    public final Provider sourceId;
    public final Provider sourceStore;
    public final Provider loaderFactory;

    public SourceBufferPositionTranslatorFactory(f_2 sourceId, f_2 sourceStore, f_2 loaderFactory) {
        this.sourceId = sourceId;
        this.sourceStore = sourceStore;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final Object get() {
        String id = (String) sourceId.get();
        SourceStore store = (SourceStore) sourceStore.get();
        TrackTypeLoaderFactory factory = (TrackTypeLoaderFactory) loaderFactory.get();
        return new SourceBufferPositionTranslatorImpl(id, store, factory);
    }
}
