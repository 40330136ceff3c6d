/*
 * Creates a new CastPlaybackTimeProvider on each get call from the CastMessagingService the
 * injected provider returns at that moment.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.core.cast.CastMessagingService;

import javax.inject.Provider;

public final class TimeShiftServiceFactory implements eo.c {
    public final Provider<CastMessagingService> providerField;

    public TimeShiftServiceFactory(eo.f_2 providerRef) {
        this.providerField = providerRef;
    }

    @Override
    public CastPlaybackTimeProvider get() {
        return new CastPlaybackTimeProvider(this.providerField.get());
    }
}
