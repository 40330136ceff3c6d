/*
 * Factory whose get() returns a new CastPlaybackStateProvider per call, built from the Cast
 * messaging service, event emitter and player config service providers.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.PlayerConfigService;

import eo.c;
import eo.f_2;

import javax.inject.Provider;

public final class PlaybackStateTrackerFactory implements c {
    public final Provider castMessagingServiceProvider;
    public final Provider configServiceProvider;
    public final Provider eventEmitterProvider;

    public PlaybackStateTrackerFactory(f_2 castMessagingServiceProvider, f_2 eventEmitterProvider, f_2 configServiceProvider) {
        this.castMessagingServiceProvider = castMessagingServiceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.configServiceProvider = configServiceProvider;
    }

    @Override
    public Object get() {
        // Every call asks each provider again, so whether the dependencies are shared between
        // instances depends on the providers, not on this factory.
        return new CastPlaybackStateProvider((CastMessagingService) this.castMessagingServiceProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (PlayerConfigService) this.configServiceProvider.get());
    }
}
