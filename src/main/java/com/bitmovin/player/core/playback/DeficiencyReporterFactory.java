/*
 * Dependency-injection factory that builds a new DeficiencyReporter on each get() call. It reads
 * the sink, engine and source-provider providers in that order and casts each result to the
 * constructor's parameter type.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.errors.PlayerErrorSink;
import com.bitmovin.player.core.exoplayer.PlayerEngine;

import javax.inject.Provider;

public final class DeficiencyReporterFactory implements eo.c {
    public final Provider deficiencyService;
    public final Provider exoPlayer;
    public final Provider sourceProvider;

    public DeficiencyReporterFactory(eo.f_2 deficiencyService,
                                eo.f_2 exoPlayer,
                                eo.f_2 sourceProvider) {
        this.deficiencyService = deficiencyService;
        this.exoPlayer = exoPlayer;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // The providers return Object, so each cast throws ClassCastException if a provider yields
        // the wrong type.
        Object deficiencyService = this.deficiencyService.get();
        PlayerErrorSink playerErrorSink;
        playerErrorSink = (PlayerErrorSink) deficiencyService;
        Object exoPlayer = this.exoPlayer.get();
        PlayerEngine playerEngine;
        playerEngine = (PlayerEngine) exoPlayer;
        Object sourceProvider = this.sourceProvider.get();
        SourceProvider source;
        source = (SourceProvider) sourceProvider;

        // Constructing the reporter also registers its listener on the engine, so each get() adds
        // one more listener.
        return new DeficiencyReporter(playerErrorSink,playerEngine,source);
    }
}
