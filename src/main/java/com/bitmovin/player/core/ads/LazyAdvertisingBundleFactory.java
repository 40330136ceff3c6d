/*
 * Provider-backed factory for LazyAdvertisingBundle. Each get call asks all seven providers for an
 * instance, in the order of the bundle's constructor parameters, and wraps the results in a new
 * bundle. Nothing is cached here, so whether two bundles share a component depends on the
 * providers.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.core.a.e_2;
import com.bitmovin.player.core.tracking.PlaybackTracker;

import javax.inject.Provider;

public final class LazyAdvertisingBundleFactory implements eo.c {

    public final Provider<e_2> adVideoPlayerProvider;

    public final Provider<AdVideoView> adViewHandlerProvider;

    public final Provider<AdPlayer> adPlayerProvider;

    public final Provider<AdLoader> adLoaderProvider;

    public final Provider<AdScheduler> adSchedulerProvider;

    /**
     * Supplies the PlaybackTracker that the bundle stores as adPlayerTrackingEventTranslator and
     * later disposes.
     */
    public final Provider<PlaybackTracker> trackingTranslatorProvider;

    public final Provider<AdvertisingFactory> advertisingFactoryProvider;

    /**
     * Arguments are stored unread; nothing is resolved until get is called.
     */
    public LazyAdvertisingBundleFactory(eo.f_2 adVideoPlayerProvider, eo.f_2 adViewHandlerProvider, eo.f_2 adPlayerProvider, eo.f_2 adLoaderProvider, eo.f_2 adSchedulerProvider, eo.f_2 trackingTranslatorProvider, eo.f_2 advertisingFactoryProvider) {
        this.adVideoPlayerProvider = adVideoPlayerProvider;
        this.adViewHandlerProvider = adViewHandlerProvider;
        this.adPlayerProvider = adPlayerProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.adSchedulerProvider = adSchedulerProvider;
        this.trackingTranslatorProvider = trackingTranslatorProvider;
        this.advertisingFactoryProvider = advertisingFactoryProvider;
    }

    /**
     * Static helper that only forwards its arguments unchanged to the constructor.
     */
    public static LazyAdvertisingBundleFactory create(eo.f_2 adVideoPlayerProvider, eo.f_2 adViewHandlerProvider, eo.f_2 adPlayerProvider, eo.f_2 adLoaderProvider, eo.f_2 adSchedulerProvider, eo.f_2 trackingTranslatorProvider, eo.f_2 advertisingFactoryProvider) {
        return new LazyAdvertisingBundleFactory(adVideoPlayerProvider, adViewHandlerProvider, adPlayerProvider, adLoaderProvider, adSchedulerProvider, trackingTranslatorProvider, advertisingFactoryProvider);
    }

    @Override
    public Object get() {
        // Providers are called in field order, so any side effects of creating one component
        // happen before the next one is requested.
        e_2 adVideoPlayer = adVideoPlayerProvider.get();
        AdVideoView adViewHandler = adViewHandlerProvider.get();
        AdPlayer adPlayer = adPlayerProvider.get();
        AdLoader adLoader = adLoaderProvider.get();
        AdScheduler adScheduler = adSchedulerProvider.get();
        PlaybackTracker trackingTranslator = trackingTranslatorProvider.get();
        AdvertisingFactory advertisingFactory = advertisingFactoryProvider.get();
        return new LazyAdvertisingBundle(adVideoPlayer, adViewHandler, adPlayer, adLoader, adScheduler, trackingTranslator, advertisingFactory);
    }
}
