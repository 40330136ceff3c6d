/*
 * Builds a new com.bitmovin.player.core.a1.d0_2 on each get() call from four injected providers.
 * It passes the source id, the source store, a TrackChangeListener and a PlayerEngine, in that
 * order.
 */
package com.bitmovin.player.core.filter;

import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class SourceTrackControllerFactory implements eo.c {
    /**
     * Despite its name, this provider is cast to PlayerEngine and passed last; trackProvider
     * supplies the TrackChangeListener.
     */
    public final Provider configProvider;
    public final Provider sourceIdProvider;
    public final Provider storeProvider;
    public final Provider trackProvider;

    public SourceTrackControllerFactory(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3, eo.f_2 provider4) {
        this.sourceIdProvider = provider;
        this.storeProvider = provider2;
        this.trackProvider = provider3;
        this.configProvider = provider4;
    }

    /**
     * Builds a new MediaTracksSession (a1.d0_2) on each call.
     */
    @Override
    public final Object get() {
        return new com.bitmovin.player.core.a1.d0_2((String) this.sourceIdProvider.get(), (SourceStore2) this.storeProvider.get(), (TrackChangeListener) this.trackProvider.get(), (PlayerEngine) this.configProvider.get());
    }
}
