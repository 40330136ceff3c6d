/*
 * Holds one static Companion instance, which ScopeProviderFactory touches before building a
 * provider.
 */
package com.bitmovin.player.core.di2;

public abstract class ScopeModule
{
	public static final ScopeModule.Companion companion = new ScopeModule.Companion(0);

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
