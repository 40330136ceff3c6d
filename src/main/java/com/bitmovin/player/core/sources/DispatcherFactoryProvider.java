/*
 * Returns a new HandlerDispatcherKt instance on every get() call.
 */
package com.bitmovin.player.core.sources;

public final class DispatcherFactoryProvider implements eo.c
{
	@Override
	public final Object get()
	{
		return new HandlerDispatcherKt();
	}
}
