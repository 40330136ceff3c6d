/*
 * Builds an InternalAdConfig from the PlayerConfig that the injected Provider returns each time
 * get() runs. The companion ad containers and the tweaks flag for discarding ads while casting
 * pass straight through. The before-initialization callback, the ads-manager callback and the UI
 * elements are each taken from either the IMA config or the advertising config, decided by a c1.k
 * check against a freshly constructed ImaConfig. The chosen values and the IMA UI type go into an
 * ImaConfig2, which the result wraps.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.BeforeInitializationCallback;
import com.bitmovin.player.api.advertising.ima.ImaConfig;
import com.bitmovin.player.api.advertising.ima.ImaUiType;
import com.bitmovin.player.core.ads.InternalAdConfig;
import com.bitmovin.player.core.ima.ImaConfig2;

import ag.c1;

import java.util.List;

import javax.inject.Provider;

public final class AdsManagerFactory implements eo.c
{
	/**
	 * Queried on every get() call, so each call builds a new InternalAdConfig.
	 */
	public final Provider configProvider;

	public AdsManagerFactory(eo.d configProvider)
	{
		this.configProvider = configProvider;
	}

	public final Object get()
	{
		PlayerConfig config = (PlayerConfig) this.configProvider.get();
		AdvertisingModule.Companion companion = AdvertisingModule.companion;
		companion.getClass();

		c1.u(config, "playerConfig");
		AdvertisingConfig advertisingConfig = config.advertisingConfig;
		List companionAdContainers = advertisingConfig.companionAdContainers;
		boolean discardAdsWhileCasting = config.tweaksConfig.discardAdsWhileCasting;

		// This new ImaConfig is only a reference: its fields are passed to c1.k for comparison and
		// none of them reach the result directly.
		ImaConfig imaDefaults = new ImaConfig();
		ImaConfig imaConfig = advertisingConfig.imaConfig;

		// Values left at their IMA defaults fall back to the advertising config
		BeforeInitializationCallback beforeInitCallback;
		// This check is negated, unlike the two below, so the IMA value is kept when c1.k returns
		// false; the rule is the same for all three fields.
		if(!c1.k(imaConfig.beforeInitializationCallback, imaDefaults.beforeInitializationCallback))
		{
			beforeInitCallback = imaConfig.beforeInitializationCallback;
		}
		else
		{
			beforeInitCallback = advertisingConfig.beforeInitializationCallback;
		}

		AdsManagerAvailableCallback adsManagerCallback;
		AdsManagerAvailableCallback configCallback = imaConfig.adsManagerAvailableCallback;
		AdsManagerAvailableCallback defaultCallback = imaDefaults.adsManagerAvailableCallback;

		if(c1.k(configCallback, defaultCallback))
		{
			adsManagerCallback = advertisingConfig.adsManagerAvailableCallback;
		}
		else
		{
			adsManagerCallback = configCallback;
		}

		List uiElements;
		List imaUiElements = imaConfig.uiElements;
		List defaultUiElements = imaDefaults.uiElements;

		if(c1.k(imaUiElements, defaultUiElements))
		{
			uiElements = advertisingConfig.uiElements;
		}
		else
		{
			uiElements = imaUiElements;
		}

		// The UI type always comes from the IMA config; it has no advertising-config fallback.
		ImaUiType uiType = imaConfig.uiType;
		ImaConfig2 imaConfig2 = new ImaConfig2(adsManagerCallback, beforeInitCallback, uiType, uiElements);
		return new InternalAdConfig(companionAdContainers, discardAdsWhileCasting, imaConfig2);
	}
}
