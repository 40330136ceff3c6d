/*
 * Holds a PlaybackServiceModule; get() only calls getClass on it and returns null every time.
 */
package com.bitmovin.player.core.di2;

public final class ResolutionProvider implements eo.c
{
	public final PlaybackServiceModule module;

	public ResolutionProvider(PlaybackServiceModule module)
	{
		this.module = module;
	}

	public final Object get()
	{
		this.module.getClass();
		return null;
	}
}
