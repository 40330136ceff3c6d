/*
 * Returns the AssetManager of the Context from the injected Provider, querying the Provider on
 * each get() call; the ApiModule is held, but only getClass is called on it.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.res.AssetManager;

import ag.c1;

import javax.inject.Provider;

public final class AssetsFactory implements eo.c
{
	public final ApiModule apiModule;
	public final Provider contextProvider;

	public AssetsFactory(ApiModule apiModule, eo.f_2 contextProvider)
	{
		this.apiModule = apiModule;
		this.contextProvider = contextProvider;
	}

	public final Object get()
	{
		Context context = (Context) this.contextProvider.get();
		this.apiModule.getClass();

		c1.u(context, "context");
		AssetManager assets = context.getAssets();
		c1.t(assets, "getAssets(...)");
		return assets;
	}
}
