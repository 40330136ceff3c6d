/*
 * Dependency-injection factory that resolves a cast messaging service, an event emitter and a
 * source provider, then builds a new CastVideoQualityManager on each get call.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.SourceProvider;
import di.Factory;
import di.ProviderRef;

import javax.inject.Provider;

public final class CastVideoQualityManagerFactory implements Factory {
    
    /**
     * Holds the cast messaging service; playerProvider holds the event emitter and sourceProvider
     * the source provider, matching the constructor argument order.
     */
    public final Provider castContextProvider;
    public final Provider playerProvider;
    public final Provider sourceProvider;

    public CastVideoQualityManagerFactory(eo.f_2 castMessagingRef, eo.f_2 eventEmitterRef,
                                          eo.f_2 sourceProviderRef) {
        this.castContextProvider = castMessagingRef;
        this.playerProvider = eventEmitterRef;
        this.sourceProvider = sourceProviderRef;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields another type.
        CastMessagingService castMessagingService = (CastMessagingService)this.castContextProvider.get();
        EventEmitter2 eventEmitter = (EventEmitter2)this.playerProvider.get();
        SourceProvider provider = (SourceProvider)this.sourceProvider.get();
        return new CastVideoQualityManager(castMessagingService, eventEmitter, provider);
    }
    
}
