/*
 * Opens a SharedPreferences file with a fixed name for the Context from the injected Provider; the
 * ApiModule only has getClass called on it.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.SharedPreferences;

import ag.c1;

import javax.inject.Provider;

public final class PreferencesFactory2 implements eo.c
{
	public final ApiModule apiModule;
	public final Provider contextProvider;

	public PreferencesFactory2(ApiModule apiModule, eo.f_2 contextProvider)
	{
		this.apiModule = apiModule;
		this.contextProvider = contextProvider;
	}

	public final Object get()
	{
		Context context = (Context) this.contextProvider.get();
		this.apiModule.getClass();

		c1.u(context, "context");
		// Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; calls with the same
		// name share one preferences file.
		SharedPreferences prefs = context.getSharedPreferences("026433e40b436a8d1b14695e0579aa1b", 0);
		c1.t(prefs, "getSharedPreferences(...)");
		return prefs;
	}
}
