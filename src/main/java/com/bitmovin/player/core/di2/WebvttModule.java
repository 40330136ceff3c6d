/*
 * Holds one static Companion instance, which WebvttParserFactory touches before building a parser.
 */
package com.bitmovin.player.core.di2;

public abstract class WebvttModule
{
	public static final WebvttModule.Companion companion = new WebvttModule.Companion(0);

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
