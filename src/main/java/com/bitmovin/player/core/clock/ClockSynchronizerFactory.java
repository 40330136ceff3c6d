/*
 * Builds a new ClockSynchronizer on each get() call from three providers resolved at that moment:
 * the event emitter, the player config service and the timer holder.
 */
package com.bitmovin.player.core.clock;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.PlayerConfigService;

import javax.inject.Provider;

public final class ClockSynchronizerFactory implements eo.c {
    public final Provider eventEmitterProvider;
    public final Provider configServiceProvider;
    public final Provider timerHolderProvider;

    /**
     * Providers are stored in constructor order; get() casts each result to its matching type, so
     * a swapped argument fails with ClassCastException.
     */
    public ClockSynchronizerFactory(eo.f_2 providerRef, eo.f_2 providerRef2, eo.f_2 providerRef3) {
        this.eventEmitterProvider = providerRef;
        this.configServiceProvider = providerRef2;
        this.timerHolderProvider = providerRef3;
    }

    @Override
    public final Object get() {
        return new ClockSynchronizer((EventEmitter2) this.eventEmitterProvider.get(), (PlayerConfigService) this.configServiceProvider.get(), (SyncTimerHolder) this.timerHolderProvider.get());
    }
}
