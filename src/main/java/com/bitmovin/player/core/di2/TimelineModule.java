/*
 * Holds one static Companion instance, which PlaybackServiceFactory touches before linking its
 * service.
 */
package com.bitmovin.player.core.di2;

public abstract class TimelineModule
{
	public static final TimelineModule.Companion companion = new TimelineModule.Companion(0);

	public static final class Companion
	{
		private Companion()
		{
		}

		public Companion(int i)
		{
			this();
		}
	}
}
