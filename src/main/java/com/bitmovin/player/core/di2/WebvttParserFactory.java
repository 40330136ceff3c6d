/*
 * Returns a new WebvttParser on each get() call, built without any inputs.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.media3.extractor.text.webvtt.WebvttParser;

public final class WebvttParserFactory implements eo.c
{
	public final Object get()
	{
		WebvttModule.Companion companion = WebvttModule.companion;
		companion.getClass();
		return new WebvttParser();
	}
}
