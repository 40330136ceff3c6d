/*
 * Returns the main Looper of the Context from the injected Provider, looking it up on every get()
 * call. A Handler built on this looper, as HandlerFactory does, runs its work on the app's main
 * thread. The ApiModule only has getClass called on it.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.os.Looper;

import ag.c1;

import javax.inject.Provider;

public final class MainLooperFactory implements eo.c
{
	public final ApiModule apiModule;
	public final Provider contextProvider;

	public MainLooperFactory(ApiModule apiModule, eo.d contextProvider)
	{
		this.apiModule = apiModule;
		this.contextProvider = contextProvider;
	}

	public final Object get()
	{
		Context context = (Context) this.contextProvider.get();
		this.apiModule.getClass();

		c1.u(context, "context");
		Looper looper = context.getMainLooper();
		c1.t(looper, "getMainLooper(...)");
		return looper;
	}
}
