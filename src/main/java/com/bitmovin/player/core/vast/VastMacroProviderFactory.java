/*
 * Factory that builds a new VastMacroProviderImpl on each get call from the macro config returned
 * by its injected provider.
 */
package com.bitmovin.player.core.vast;

import com.bitmovin.player.core.ads2.InternalBitmovinMacroConfig;

import eo.f_2;

import javax.inject.Provider;

public final class VastMacroProviderFactory implements eo.c {
    public final Provider macroConfigProvider;

    public VastMacroProviderFactory(f_2 macroConfigProvider) {
        this.macroConfigProvider = macroConfigProvider;
    }

    @Override
    public final Object get() {
        InternalBitmovinMacroConfig macroConfig = (InternalBitmovinMacroConfig) this.macroConfigProvider.get();
        return new VastMacroProviderImpl(macroConfig);

    }

}
