/*
 * Returns a new ViewGroupHolder, built without arguments, on each get() call; the held
 * ViewGroupModule only has getClass called on it.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads.ViewGroupHolder;

public final class CoreFactory implements eo.c
{
	public final ViewGroupModule module;

	public CoreFactory(ViewGroupModule module)
	{
		this.module = module;
	}

	public final Object get()
	{
		this.module.getClass();
		return new ViewGroupHolder();
	}
}
