/*
 * Wraps the Looper from the injected Provider in a new Android Handler on every get() call, so
 * messages posted to that Handler run on the looper's thread.
 */
package com.bitmovin.player.core.di2;

import android.os.Handler;
import android.os.Looper;

import ag.c1;

import javax.inject.Provider;

public final class HandlerFactory implements eo.c
{
	public final ApiModule apiModule;
	public final Provider looperProvider;

	public HandlerFactory(ApiModule apiModule, eo.f_2 looperProvider)
	{
		this.apiModule = apiModule;
		this.looperProvider = looperProvider;
	}

	public final Object get()
	{
		Looper looper = (Looper) this.looperProvider.get();
		this.apiModule.getClass();

		c1.u(looper, "looper");
		return new Handler(looper);
	}
}
