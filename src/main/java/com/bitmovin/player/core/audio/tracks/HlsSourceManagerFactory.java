/*
 * Builds a new HlsSourceManager on every get call, pulling each of its six dependencies from its
 * own Provider at that moment. Unlike the DASH factory, create and the constructor take
 * sourceIdProvider first and scopeProvider second, so callers that pass providers by position must
 * follow this order. get fetches sourceId before the scope but hands both to the manager in that
 * constructor's order.
 */
package com.bitmovin.player.core.audio.tracks;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.sources.PlayerEventSink;
import com.bitmovin.player.core.store.SourceStore2;

import eo.ProviderRef;

import javax.inject.Provider;

public final class HlsSourceManagerFactory implements eo.c {

    public final Provider scopeProvider;
    public final Provider sourceIdProvider;
    public final Provider storeProvider;
    public final Provider eventEmitterProvider;
    public final Provider exoPlayerProvider;
    public final Provider scheduleProvider;

    /**
     * Each argument is assigned straight to a Provider field, so each eo.f_2 must be a Provider;
     * nothing is resolved here.
     */
    public HlsSourceManagerFactory(eo.f_2 sourceIdProvider, eo.f_2 scopeProvider, eo.f_2 storeProvider, eo.f_2 eventEmitterProvider, eo.f_2 exoPlayerProvider, eo.f_2 scheduleProvider) {
        this.sourceIdProvider = sourceIdProvider;

        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.scheduleProvider = scheduleProvider;
    }

    public static HlsSourceManagerFactory create(eo.f_2 sourceIdProvider, eo.f_2 scopeProvider, eo.f_2 storeProvider, eo.f_2 eventEmitterProvider, eo.f_2 exoPlayerProvider, eo.f_2 scheduleProvider) {
        return new HlsSourceManagerFactory(sourceIdProvider, scopeProvider, storeProvider, eventEmitterProvider, exoPlayerProvider, scheduleProvider);
    }

    @Override
    public Object get() {
        // A provider yielding the wrong type makes its cast throw ClassCastException.
        String sourceId = (String) this.sourceIdProvider.get();
        ScopeProvider scope = (ScopeProvider) this.scopeProvider.get();
        SourceStore2 store = (SourceStore2) this.storeProvider.get();
        EventEmitterContract eventEmitter = (EventEmitterContract) this.eventEmitterProvider.get();
        PlayerEngine exoPlayer = (PlayerEngine) this.exoPlayerProvider.get();
        PlayerEventSink schedule = (PlayerEventSink) this.scheduleProvider.get();
        // The argument order follows HlsSourceManager's constructor, not the order in which the
        // values were fetched.
        return new HlsSourceManager(scope, eventEmitter, exoPlayer, store, schedule, sourceId);
    }
}
