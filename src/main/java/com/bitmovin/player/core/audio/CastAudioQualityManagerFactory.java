/*
 * Creates a new CastAudioQualityManager on every get call, using the cast messaging service, event
 * emitter and source provider that its three providers return at that time. The manager registers
 * handlers in its constructor, so each get call adds its own set of registrations. Those
 * registrations belong to that instance and are released by disposing it.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.SourceProvider;

import eo.c;
import eo.f_2;

import javax.inject.Provider;

public final class CastAudioQualityManagerFactory implements c {
    public final Provider<CastMessagingService> castMessagingServiceProvider;
    public final Provider<EventEmitter2> emitterProvider;
    public final Provider<SourceProvider> sourceProviderProvider;

    /**
     * Each f_2 argument is stored as a typed Provider, and nothing is fetched until get.
     */
    public CastAudioQualityManagerFactory(f_2 castMessagingServiceProvider, f_2 emitterProvider, f_2 sourceProviderProvider) {
        this.castMessagingServiceProvider = castMessagingServiceProvider;
        this.emitterProvider = emitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    @Override
    public Object get() {
        CastMessagingService castMessagingService = this.castMessagingServiceProvider.get();
        EventEmitter2 eventEmitter = this.emitterProvider.get();
        SourceProvider sourceProvider = this.sourceProviderProvider.get();
        return new CastAudioQualityManager(castMessagingService, eventEmitter, sourceProvider);
    }
}
