/*
 * Holds one static Companion instance, which the buffer factory touches before it reads the
 * config.
 */
package com.bitmovin.player.core.di2;

public abstract class BufferModule
{
	public static final BufferModule.Companion companion = new BufferModule.Companion(0);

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
