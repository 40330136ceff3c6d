/*
 * Holds one static Companion instance, which EmptyFactory touches before returning null.
 */
package com.bitmovin.player.core.di2;

public abstract class EmptyModule
{
	public static final EmptyModule.Companion companion = new EmptyModule.Companion(0);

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
