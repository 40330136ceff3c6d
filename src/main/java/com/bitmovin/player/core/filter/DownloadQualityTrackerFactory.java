/*
 * Builds a new DownloadQualityTracker on each get call. It pulls the source id, source store and
 * event emitter from three providers and casts each value to the type the tracker constructor
 * takes.
 */
package com.bitmovin.player.core.filter;

import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class DownloadQualityTrackerFactory implements eo.c {

    public final Provider sourceIdProvider;

    public final Provider storeProvider;

    public final Provider eventEmitterProvider;

    public DownloadQualityTrackerFactory(eo.f_2 sourceIdProvider, eo.f_2 storeProvider, eo.f_2 eventEmitterProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public final Object get() {
        return new DownloadQualityTracker((String) this.sourceIdProvider.get(), (SourceStore2) this.storeProvider.get(), (EventEmitterContract) this.eventEmitterProvider.get());
    }
}
