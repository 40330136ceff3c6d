/*
 * Each get() builds a new SeekController from three providers: the player store, the
 * SourceProvider and a LiveTimeline.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.livesync.LiveTimeline;

import javax.inject.Provider;

import di.Factory;
import di.ProviderRefInternal;

public final class TimelineServiceFactory implements Factory {
    public final Provider storeProvider;
    public final Provider sourceProviderProvider;
    public final Provider liveTimelineProvider;

    /**
     * Providers are kept unresolved; get() resolves and casts all three per call, so a provider of
     * the wrong type fails there with a ClassCastException.
     */
    public TimelineServiceFactory(ProviderRefInternal storeProvider, ProviderRefInternal sourceProviderProvider, ProviderRefInternal liveTimelineProvider) {
        this.storeProvider = storeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.liveTimelineProvider = liveTimelineProvider;
    }

    @Override
    public final Object get() {
        return new SeekController((PlayerStore2) this.storeProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (LiveTimeline) this.liveTimelineProvider.get());
    }
}
