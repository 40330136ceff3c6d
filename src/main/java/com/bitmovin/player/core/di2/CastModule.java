/*
 * Holds one static Companion instance, which AssetRegistry touches before it builds its result.
 */
package com.bitmovin.player.core.di2;

public abstract class CastModule
{
	public static final CastModule.Companion companion = new CastModule.Companion(0);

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
