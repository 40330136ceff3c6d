/*
 * Supplies a new AdItemFactory on each get() call, built from an EventEmitter2, an
 * AdPlayerFactory, an AdBreakSourceProvider and an AdsManager that it pulls from four injected
 * providers at that moment.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.core.ads4.AdPlayerFactory;
import com.bitmovin.player.core.ads2.AdBreakSourceProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.ima.AdsManager;

import javax.inject.Provider;

public final class ControllerFactory implements di.Factory {
    public final Provider<EventEmitter2> eventEmitterProvider;
    public final Provider<AdPlayerFactory> settingsProvider;
    public final Provider<AdBreakSourceProvider> controllerProvider;
    public final Provider<AdsManager> bandwidthProvider;

    public ControllerFactory(eo.f_2 eventEmitterProvider, eo.f_2 settingsProvider, eo.f_2 controllerProvider, eo.f_2 bandwidthProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.settingsProvider = settingsProvider;
        this.controllerProvider = controllerProvider;
        this.bandwidthProvider = bandwidthProvider;
    }

    @Override
    public final Object get() {
        // Each get() queries the four providers again, in AdItemFactory's argument order, so
        // nothing is cached here and each call yields a separate AdItemFactory.
        return new AdItemFactory((EventEmitter2) this.eventEmitterProvider.get(), (AdPlayerFactory) this.settingsProvider.get(), (AdBreakSourceProvider) this.controllerProvider.get(), (AdsManager) this.bandwidthProvider.get());
    }
}
