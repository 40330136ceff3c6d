/*
 * Connects a SourceAwareEventEmitter to an EventEmitter2 and returns the former. get() fetches
 * both from the injected Providers and passes the EventEmitter2 to setEventEmitter. It then
 * returns that same SourceAwareEventEmitter object, so the emitter is wired before any caller
 * receives it. Each call repeats the wiring on whatever objects the Providers return.
 */
package com.bitmovin.player.core.di2;

import ag.c1;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;

import javax.inject.Provider;

public final class SourceEventEmitterFactory implements eo.c
{
	public final Provider sourceEmitterProvider;
	public final Provider playerEmitterProvider;

	public SourceEventEmitterFactory(eo.f_2 sourceEmitterProvider, eo.f_2 playerEmitterProvider)
	{
		this.sourceEmitterProvider = sourceEmitterProvider;
		this.playerEmitterProvider = playerEmitterProvider;
	}

	public final Object get()
	{
		SourceAwareEventEmitter sourceEventEmitter = (SourceAwareEventEmitter) this.sourceEmitterProvider.get();
		EventEmitter2 playerEventEmitter = (EventEmitter2) this.playerEmitterProvider.get();
		SourceProvider.Companion companion = SourceProvider.companion;
		companion.getClass();

		c1.u(sourceEventEmitter, "sourceEventEmitter");
		c1.u(playerEventEmitter, "playerEventEmitter");
		sourceEventEmitter.setEventEmitter(playerEventEmitter);
		return sourceEventEmitter;
	}
}
