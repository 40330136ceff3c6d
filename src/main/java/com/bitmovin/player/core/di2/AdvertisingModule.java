/*
 * Holds one static Companion instance, which the advertising factories here touch before building
 * their results.
 */
package com.bitmovin.player.core.di2;

public abstract class AdvertisingModule
{
	public static final AdvertisingModule.Companion companion = new AdvertisingModule.Companion(0);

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
