/*
 * Creates a new LowLatencySeekService on each get call, passing it the SourceHolder the injected
 * provider returns at that time.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.core.buffer.SourceHolder;

import javax.inject.Provider;

public final class LowLatencySeekServiceFactory implements eo.c {
    public final Provider<SourceHolder> bufferGuardProvider;

    public LowLatencySeekServiceFactory(eo.f_2 bufferGuardProviderRef) {
        this.bufferGuardProvider = bufferGuardProviderRef;
    }

    @Override
    public TargetSynchronizer get() {
        return new LowLatencySeekService(this.bufferGuardProvider.get());
    }
}
