/*
 * Builds a new SyncController on every get call from six Providers resolved at that moment and
 * passed in constructor position order. The provider field names do not match the types the code
 * casts them to, so position decides the type: playerProvider must yield a PlayerStore2,
 * playerStateProvider an EventEmitter2, eventEmitterProvider a SourceProvider, and storeProvider a
 * ReportProcessor.
 */
package com.bitmovin.player.core.audio.tracks;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.exoplayer.ReportProcessor;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import eo.ProviderRef;

import javax.inject.Provider;

public final class SourceDependencyFactory implements eo.c {
    public final Provider scopeProvider;
    public final Provider playerProvider;
    public final Provider playerStateProvider;
    public final Provider eventEmitterProvider;
    public final Provider exoPlayerProvider;
    public final Provider storeProvider;

    /**
     * Each eo.f_2 is stored as a Provider without being resolved; this order fixes which cast each
     * one meets in get.
     */
    public SourceDependencyFactory(eo.f_2 scopeProvider, eo.f_2 playerProvider, eo.f_2 playerStateProvider, eo.f_2 eventEmitterProvider, eo.f_2 exoPlayerProvider, eo.f_2 storeProvider) {

        this.scopeProvider = scopeProvider;
        this.playerProvider = playerProvider;
        this.playerStateProvider = playerStateProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.storeProvider = storeProvider;
    }

    public static SourceDependencyFactory create(eo.f_2 scopeProvider, eo.f_2 playerProvider, eo.f_2 playerStateProvider, eo.f_2 eventEmitterProvider, eo.f_2 exoPlayerProvider, eo.f_2 storeProvider) {
        return new SourceDependencyFactory(scopeProvider, playerProvider, playerStateProvider, eventEmitterProvider, exoPlayerProvider, storeProvider);
    }

    @Override
    public Object get() {
        // A provider yielding a type other than its cast throws ClassCastException before the
        // controller is built.
        return new SyncController(
                (ScopeProvider) this.scopeProvider.get(),
                (PlayerStore2) this.playerProvider.get(),
                (EventEmitter2) this.playerStateProvider.get(),
                (SourceProvider) this.eventEmitterProvider.get(),
                (PlayerEngine) this.exoPlayerProvider.get(),
                (ReportProcessor) this.storeProvider.get()
        );
    }
}
