/*
 * Holds one static Companion instance, which the exclusion-list and event emitter factories touch.
 */
package com.bitmovin.player.core.di2;

public abstract class SourceProvider
{
	public static final SourceProvider.Companion companion = new SourceProvider.Companion(0);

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
