package com.bitmovin.player.core.sources;

import ag.c1;

import android.os.Handler;
import android.os.Looper;

import app.threading.d;

public final class HandlerDispatcherKt
{
	/**
	 * Wraps a new Handler on the given looper into a d with this name and a fixed false flag.
	 */
	public static final d createDispatcher(Looper looper, String name)
	{
		c1.u(looper, "looper");

		Handler handler = new Handler(looper);
		int zeroValue = gp.e_2.a;
		return new d(handler, name, false);
	}
}
