/*
 * Supplies a new ExoPlayerLiveOffsetTranslator on each get call, wrapping whatever player engine
 * the injected provider returns at that moment.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.core.exoplayer.PlayerEngine;

import javax.inject.Provider;

public final class LiveOffsetTranslatorFactory implements eo.c {
    public final Provider<PlayerEngine> exoPlayerProvider;

    public LiveOffsetTranslatorFactory(eo.f_2 exoPlayerProviderRef) {
        this.exoPlayerProvider = exoPlayerProviderRef;
    }

    @Override
    public LatencyRange get() {
        return new ExoPlayerLiveOffsetTranslator(this.exoPlayerProvider.get());
    }
}
