package com.bitmovin.player.core.sources;

import ag.c1;

import android.os.Handler;
import android.os.Looper;

public final class HandlerDispatcherKt
{
	/**
	 * Wraps a new Handler on the given looper into a coroutine dispatcher with this name.
	 */
	public static final kotlinx.coroutines.android.HandlerDispatcher createDispatcher(Looper looper, String name)
	{
		c1.u(looper, "looper");

		Handler handler = new Handler(looper);
		return kotlinx.coroutines.android.HandlerDispatcherKt.from(handler, name);
	}
}
