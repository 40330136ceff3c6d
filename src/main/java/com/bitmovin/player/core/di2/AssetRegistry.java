/*
 * get() asks the two injected Providers for a HandlerDispatcherKt and a Context, in that order,
 * and returns what the static call oc.b_2.g yields for that Context. Both providers are queried on
 * each call, and the result is looked up rather than constructed here.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import ag.c1;

import com.bitmovin.player.core.sources.HandlerDispatcherKt;

import javax.inject.Provider;

public final class AssetRegistry implements eo.c
{
	public final Provider contextProvider;
	public final Provider dependencyCreatorProvider;

	public AssetRegistry(eo.f_2 dependencyCreatorProvider, eo.f_2 contextProvider)
	{
		this.dependencyCreatorProvider = dependencyCreatorProvider;
		this.contextProvider = contextProvider;
	}

	public final Object get()
	{
		HandlerDispatcherKt dispatcherKt = (HandlerDispatcherKt) this.dependencyCreatorProvider.get();
		Context context = (Context) this.contextProvider.get();
		CastModule.Companion companion = CastModule.companion;
		companion.getClass();

		c1.u(dispatcherKt, "dependencyCreator");
		c1.u(context, "context");
		// The object comes from a static lookup keyed on the context, so it is not a fresh
		// instance owned by this factory.
		oc.b_2 castContextProvider = oc.b_2.g(context);
		c1.t(castContextProvider, "getSharedInstance(...)");
		return castContextProvider;
	}
}
