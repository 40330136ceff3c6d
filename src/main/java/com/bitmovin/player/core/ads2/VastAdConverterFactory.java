/*
 * Each get call builds a new VastAdConverter around whatever callback the injected provider
 * returns at that moment.
 */
package com.bitmovin.player.core.ads2;

import di.ProviderRef;
import di.Factory;

import javax.inject.Provider;

public final class VastAdConverterFactory implements Factory {
    public final Provider adCallbackProvider;

    public VastAdConverterFactory(ProviderRef provider) {
        this.adCallbackProvider = provider;
    }

    @Override
    public final Object get() {
        BitmovinAdCallback adCallback = (BitmovinAdCallback) adCallbackProvider.get();
        return new VastAdConverter(adCallback);
    }
}
