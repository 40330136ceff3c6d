/*
 * Builds a DefaultVastClient around the VastMacroProvider from the injected Provider. Each call
 * creates one RequestFactory and one MacroExpander, which the VastFetcher and the VastTrackerImpl
 * share. Fetching and tracking therefore use the same request setup and the same macro expansion.
 * The fetcher goes into the client both directly and wrapped in a VastFetcherAdapter.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.vastclient.parser.DefaultVastClient;
import com.bitmovin.vastclient.parser.VastFetcher;
import com.bitmovin.vastclient.client.VastFetcherAdapter;
import com.bitmovin.vastclient.parser.VastResponseParser;
import com.bitmovin.vastclient.parser.VastTrackerImpl;
import com.bitmovin.vastclient.internal.VastClient;
import com.bitmovin.vastclient.internal.macros.VastMacroProvider;
import com.bitmovin.vastclient.macro.MacroExpander;
import com.bitmovin.vastclient.macro.UrlEncoder;
import com.bitmovin.vastclient.macro.UrlEncoderContract;
import com.bitmovin.vastclient.network.RequestFactory;

import ag.c1;

import javax.inject.Provider;

public final class VastClientFactory implements eo.c
{
	public final Provider macroProvider;

	public VastClientFactory(eo.f_2 provider)
	{
		this.macroProvider = provider;
	}

	public final Object get()
	{
		VastMacroProvider macroProvider = (VastMacroProvider) this.macroProvider.get();
		AdvertisingModule.Companion companion = AdvertisingModule.companion;
		companion.getClass();

		c1.u(macroProvider, "vastMacroProvider");
		VastClient.companion.getClass();

		VastResponseParser responseParser = new VastResponseParser();
		RequestFactory requestFactory = new RequestFactory();

		UrlEncoderContract.DEFAULT.getClass();
		UrlEncoder macroHandler = new UrlEncoder();

		// The expander pairs a new UrlEncoder with the macro provider; because the fetcher and the
		// tracker share this one instance, changing either part affects both.
		MacroExpander macroExpander = new MacroExpander(macroHandler, macroProvider);

		VastFetcher fetcher = new VastFetcher(requestFactory, responseParser, macroExpander);
		VastTrackerImpl tracker = new VastTrackerImpl(requestFactory, macroExpander);
		VastFetcherAdapter fetcherAdapter = new VastFetcherAdapter(fetcher);

		return new DefaultVastClient(fetcher, fetcherAdapter, tracker);
	}
}
