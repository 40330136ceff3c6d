/*
 * Holds one static Companion instance, which VideoAdPlayerFactory touches before building its
 * result.
 */
package com.bitmovin.player.core.di2;

public abstract class VideoAdModule
{
	public static final VideoAdModule.Companion companion = new VideoAdModule.Companion(0);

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
