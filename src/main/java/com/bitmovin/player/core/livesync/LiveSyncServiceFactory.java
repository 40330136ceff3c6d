/*
 * Creates a PlaybackTimeSynchronizer from four injected providers each time get is called. Two of
 * the providers share the PlaybackTimeline type, so the local playback timeline goes third and the
 * remote one fourth.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class LiveSyncServiceFactory implements eo.c {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<PlayerStore2> storeProvider;
    public final Provider<PlaybackTimeline> playbackTimelineProvider;
    /**
     * This has the same type as the field above, so swapping the two constructor arguments would
     * compile but wire the timelines the wrong way round.
     */
    public final Provider<PlaybackTimeline> remoteTimelineProvider;

    public LiveSyncServiceFactory(eo.f_2 scopeProviderRef, eo.f_2 storeProviderRef, eo.f_2 playbackTimelineProviderRef, eo.f_2 remoteTimelineProviderRef) {
        this.scopeProvider = scopeProviderRef;
        this.storeProvider = storeProviderRef;
        this.playbackTimelineProvider = playbackTimelineProviderRef;
        this.remoteTimelineProvider = remoteTimelineProviderRef;
    }

    @Override
    public PlaybackTimeSynchronizer get() {
        return new PlaybackTimeSynchronizer(this.scopeProvider.get(), this.storeProvider.get(), this.playbackTimelineProvider.get(), this.remoteTimelineProvider.get());
    }
}
