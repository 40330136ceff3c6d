/*
 * Links a LiveTimeline to a PlaybackService and returns the service. Both come from injected
 * Providers. get() registers the service as the timeline's listener before returning it, so the
 * service is already wired to the timeline when a caller receives it. Each call sets the listener
 * again on whatever timeline the Provider returns.
 */
package com.bitmovin.player.core.di2;

import ag.c1;

import com.bitmovin.player.core.playback.PlaybackService;
import com.bitmovin.player.core.livesync.LiveTimeline;

import javax.inject.Provider;

public final class PlaybackServiceFactory implements eo.c
{
	public final Provider playbackServiceProvider;
	public final Provider timeServiceProvider;

	public PlaybackServiceFactory(eo.f_2 playbackServiceProvider, eo.f_2 timeServiceProvider)
	{
		this.playbackServiceProvider = playbackServiceProvider;
		this.timeServiceProvider = timeServiceProvider;
	}

	public final Object get()
	{
		PlaybackService playbackService = (PlaybackService) this.playbackServiceProvider.get();
		LiveTimeline timeService = (LiveTimeline) this.timeServiceProvider.get();
		TimelineModule.Companion companion = TimelineModule.companion;
		companion.getClass();

		c1.u(playbackService, "playbackService");
		c1.u(timeService, "timeService");
		timeService.setListener(playbackService);
		return playbackService;
	}
}
