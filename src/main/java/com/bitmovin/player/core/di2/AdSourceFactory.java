/*
 * Builds an AdPlayerManager on each get() call. It fetches a video ad player, an EventEmitter2 and
 * an AdvertisingFactory, asks the factory for a preload flow made from that player, and gives the
 * flow and the emitter to the manager.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads.AdPlayerManager;
import com.bitmovin.player.core.ads.AdvertisingFactory;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.a.e_2;

import javax.inject.Provider;

public final class AdSourceFactory implements eo.c {
    public final Provider videoAdPlayerProvider;
    public final Provider eventEmitterProvider;
    public final Provider advertisingFactoryProvider;

    public AdSourceFactory(
            eo.f_2 videoAdPlayerProvider,
            eo.f_2 eventEmitterProvider,
            eo.f_2 advertisingFactoryProvider
    ) {
        this.videoAdPlayerProvider = videoAdPlayerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.advertisingFactoryProvider = advertisingFactoryProvider;
    }

    @Override
    public final Object get() {
        e_2 videoAdPlayer = (e_2) videoAdPlayerProvider.get();
        EventEmitter2 eventEmitter = (EventEmitter2) eventEmitterProvider.get();
        AdvertisingFactory advertisingFactory = (AdvertisingFactory) advertisingFactoryProvider.get();
        // The player is not passed to AdPlayerManager directly; it reaches the manager only inside
        // the flow that createPreloadFlow builds.
        return new AdPlayerManager(advertisingFactory.createPreloadFlow(videoAdPlayer), eventEmitter);
    }
}
