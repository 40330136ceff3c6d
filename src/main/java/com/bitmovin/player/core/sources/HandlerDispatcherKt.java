package com.bitmovin.player.core.sources;

import ag.c1;

import android.os.Handler;
import android.os.Looper;

import app.threading.MainThreadHandler;

import kotlinx.coroutines.android.HandlerDispatcher;

public final class HandlerDispatcherKt
{
	/**
	 * Wraps a new Handler on the given looper into a coroutine dispatcher with this name (not run immediately).
	 */
	public static final HandlerDispatcher createDispatcher(Looper looper, String name)
	{
		c1.u(looper, "looper");

		Handler handler = new Handler(looper);
		int zeroValue = MainThreadHandler.zeroValue;
		return kotlinx.coroutines.android.HandlerDispatcherKt.from(handler, name);
	}
}
