/*
 * Fetches a DefaultPlaybackController and a LiveTimeline, registers the controller as a listener
 * on the timeline, and returns that controller.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.playback.DefaultPlaybackController;
import com.bitmovin.player.core.livesync.LiveTimeline;

import javax.inject.Provider;

public final class PlaybackServiceFactory implements eo.c {
    public final Provider playbackServiceProvider;
    public final Provider timeServiceProvider;

    public PlaybackServiceFactory(
            eo.f_2 playbackServiceProvider,
            eo.f_2 timeServiceProvider
    ) {
        this.playbackServiceProvider = playbackServiceProvider;
        this.timeServiceProvider = timeServiceProvider;
    }

    @Override
    public final Object get() {
        DefaultPlaybackController playbackService = (DefaultPlaybackController) playbackServiceProvider.get();
        LiveTimeline timeService = (LiveTimeline) timeServiceProvider.get();

        // Hook the playback service up to the time service before handing it out
        timeService.registerListener(playbackService);
        // Registration runs on every get() call, so each caller receives a controller that is
        // already attached to the timeline its provider supplied.
        return playbackService;
    }
}
