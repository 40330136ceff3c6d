/*
 * Wraps the VAST macro value provider from the injected PlayerConfig's advertising config in an
 * InternalBitmovinMacroConfig. Every get() call queries the Provider again and builds a new
 * wrapper.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.ads2.InternalBitmovinMacroConfig;

import ag.c1;

import javax.inject.Provider;

public final class AnalyticsFactory implements eo.c
{
	public final Provider configProvider;

	public AnalyticsFactory(eo.d configProvider)
	{
		this.configProvider = configProvider;
	}

	public final Object get()
	{
		PlayerConfig config = (PlayerConfig) this.configProvider.get();
		AdvertisingModule.Companion companion = AdvertisingModule.companion;
		companion.getClass();
		c1.u(config, "playerConfig");

		return new InternalBitmovinMacroConfig(config.advertisingConfig.vastMacroValueProvider);
	}
}
