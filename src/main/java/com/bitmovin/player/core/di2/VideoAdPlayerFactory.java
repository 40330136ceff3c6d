/*
 * Builds an AdLoaderManager from four injected Providers. The AdvertisingFactory's
 * createPlaybackFlow is called with the e_2 object from the first Provider. Its result and the
 * EventEmitter2 go into a new AdLoaderManager. The AdErrorListener is then stored in the manager's
 * errorListener field before the manager is returned, so it is set before any caller receives the
 * manager.
 */
package com.bitmovin.player.core.di2;

import ag.c1;

import com.bitmovin.player.core.a.e_2;
import com.bitmovin.player.core.ads.AdErrorListener;
import com.bitmovin.player.core.ads.AdLoaderManager;
import com.bitmovin.player.core.ads.AdvertisingFactory;
import com.bitmovin.player.core.events.EventEmitter2;

import javax.inject.Provider;

public final class VideoAdPlayerFactory implements eo.c
{
	public final Provider videoAdPlayerProvider;
	/**
	 * The constructor takes its parameters in a different order from these fields: the event
	 * emitter comes second and the advertising factory third.
	 */
	public final Provider advertisingFactoryProvider;
	public final Provider eventEmitterProvider;
	public final Provider adErrorCallbackProvider;

	public VideoAdPlayerFactory(eo.f_2 videoAdPlayerProvider, eo.f_2 eventEmitterProvider, eo.f_2 advertisingFactoryProvider, eo.f_2 adErrorCallbackProvider)
	{
		this.videoAdPlayerProvider = videoAdPlayerProvider;
		this.eventEmitterProvider = eventEmitterProvider;
		this.advertisingFactoryProvider = advertisingFactoryProvider;
		this.adErrorCallbackProvider = adErrorCallbackProvider;
	}

	public final Object get()
	{
		e_2 videoAdPlayer = (e_2) this.videoAdPlayerProvider.get();
		EventEmitter2 eventEmitter = (EventEmitter2) this.eventEmitterProvider.get();
		AdvertisingFactory advertisingFactory = (AdvertisingFactory) this.advertisingFactoryProvider.get();
		AdErrorListener adErrorCallback = (AdErrorListener) this.adErrorCallbackProvider.get();
		VideoAdModule.Companion companion = VideoAdModule.companion;
		companion.getClass();

		c1.u(videoAdPlayer, "videoAdPlayer");
		c1.u(eventEmitter, "eventEmitter");
		c1.u(advertisingFactory, "advertisingFactory");
		c1.u(adErrorCallback, "adErrorCallback");

		AdLoaderManager adLoaderManager = new AdLoaderManager(advertisingFactory.createPlaybackFlow(videoAdPlayer), eventEmitter);

		adLoaderManager.errorListener = adErrorCallback;

		return adLoaderManager;
	}
}
