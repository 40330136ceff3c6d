/*
 * Builds a new DashSourceManager on every get call, pulling each of its six dependencies from its
 * own Provider at that moment. create and the constructor take the providers in the same order and
 * only store them; nothing is resolved until get. The dependencies are fetched in field order but
 * passed to the manager's constructor in that constructor's order, with sourceId last.
 */
package com.bitmovin.player.core.audio.tracks;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.sources.PlayerEventSink;
import com.bitmovin.player.core.store.SourceStore2;

import eo.ProviderRef;

import javax.inject.Provider;

public final class DashSourceManagerFactory implements eo.c {
    public final Provider scopeProvider;
    public final Provider sourceIdProvider;
    public final Provider storeProvider;
    public final Provider eventEmitterProvider;
    public final Provider exoPlayerProvider;
    public final Provider scheduleProvider;

    /**
     * Each eo.f_2 argument is assigned straight to a Provider field, so it must be a Provider; the
     * order is scope, sourceId, store, eventEmitter, exoPlayer, schedule.
     */
    public DashSourceManagerFactory(eo.f_2 scopeProvider, eo.f_2 sourceIdProvider, eo.f_2 storeProvider, eo.f_2 eventEmitterProvider, eo.f_2 exoPlayerProvider, eo.f_2 scheduleProvider) {

        this.scopeProvider = scopeProvider;
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.scheduleProvider = scheduleProvider;
    }

    public static DashSourceManagerFactory create(eo.f_2 scopeProvider, eo.f_2 sourceIdProvider, eo.f_2 storeProvider, eo.f_2 eventEmitterProvider, eo.f_2 exoPlayerProvider, eo.f_2 scheduleProvider) {
        return new DashSourceManagerFactory(scopeProvider, sourceIdProvider, storeProvider, eventEmitterProvider, exoPlayerProvider, scheduleProvider);
    }

    @Override
    public Object get() {
        // Each cast throws ClassCastException if its provider yields another type.
        ScopeProvider scope = (ScopeProvider) this.scopeProvider.get();
        String sourceId = (String) this.sourceIdProvider.get();
        SourceStore2 store = (SourceStore2) this.storeProvider.get();
        EventEmitterContract eventEmitter = (EventEmitterContract) this.eventEmitterProvider.get();
        PlayerEngine exoPlayer = (PlayerEngine) this.exoPlayerProvider.get();
        PlayerEventSink schedule = (PlayerEventSink) this.scheduleProvider.get();
        return new DashSourceManager(scope, eventEmitter, exoPlayer, store, schedule, sourceId);
    }
}
