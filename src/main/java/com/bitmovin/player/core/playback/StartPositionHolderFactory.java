/*
 * Builds a new StartPositionHolder on each get() from a TimeShiftService provider and a
 * PlayerConfig provider, casting each value first.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.PlayerConfig;

import javax.inject.Provider;

import di.ConfigProvider;
import di.Factory;
import di.ProviderRefInternal;

public final class StartPositionHolderFactory implements Factory {
    public final Provider timeShiftServiceProvider;
    public final Provider playerConfigProvider;

    public StartPositionHolderFactory(eo.f_2 timeShiftServiceProvider, eo.f_2 playerConfigProvider) {
        this.timeShiftServiceProvider = timeShiftServiceProvider;
        this.playerConfigProvider = playerConfigProvider;
    }

    @Override
    public final Object get() {
        // The seek mode is fixed from whichever PlayerConfig the provider returns during this
        // call.
        return new StartPositionHolder((TimeShiftService) this.timeShiftServiceProvider.get(), (PlayerConfig) this.playerConfigProvider.get());
    }
}
