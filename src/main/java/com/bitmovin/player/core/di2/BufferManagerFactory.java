/*
 * Builds a SourceStateReducer seeded from the injected PlayerConfig. An initial BufferConfig2 goes
 * into a MutableStateHolder, which the reducer wraps. Three actions carrying the forward buffer
 * duration, the startup threshold and the restart threshold are then dispatched in that order. As
 * a result, the returned reducer already holds the configured buffer levels.
 */
package com.bitmovin.player.core.di2;

import ag.c1;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.core.volume.BufferConfig2;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.SessionAction;
import com.bitmovin.player.core.store.SourceStateReducer;

import javax.inject.Provider;

public final class BufferManagerFactory implements eo.c
{
	public final Provider provider;

	public BufferManagerFactory(eo.f_2 providerRef)
	{
		this.provider = providerRef;
	}

	public final Object get()
	{
		PlayerConfig config = (PlayerConfig) this.provider.get();
		BufferModule.Companion companion = BufferModule.companion;
		companion.getClass();

		c1.u(config, "playerConfig");
		SourceStateReducer.companion.getClass();

		BufferConfig bufferConfig = config.bufferConfig;
		Double secondsValue = Double.valueOf(bufferConfig.mediaBuffer.forwardDuration);
		double startupThreshold = bufferConfig.startupThreshold;
		double restartThreshold = bufferConfig.restartThreshold;

		// The state starts at volume 100, muted as the playback config says; the actions below
		// then set the remaining values.
		BufferConfig2 initialState = new BufferConfig2(100, config.playbackConfig.isMuted);
		MutableStateHolder stateHolder = new MutableStateHolder(initialState);
		SourceStateReducer reducer = new SourceStateReducer(stateHolder);

		// The config values go into the actions unconverted; for example, a forward duration of
		// 50.0 becomes SetForwardTargetBufferLevel(50.0).
		SessionAction.SetForwardTargetBufferLevel forwardAction = new SessionAction.SetForwardTargetBufferLevel(secondsValue.doubleValue());
		SessionAction.SetStartupThreshold startupAction = new SessionAction.SetStartupThreshold(startupThreshold);
		SessionAction.SetRestartThreshold restartAction = new SessionAction.SetRestartThreshold(restartThreshold);

		SessionAction[] actions = { forwardAction, startupAction, restartAction };

		// Apply the configured buffer levels to the new reducer
		int i = 0;
		// The bound 3 must match the length of the actions array; if an action is added there
		// without raising this bound, it is never dispatched.
		while(i < 3)
		{
			SessionAction action = actions[i];
			reducer.dispatch(action);
			i++;
		}

		return reducer;
	}
}
