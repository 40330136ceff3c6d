/*
 * Hands out a new BaseUrlExclusionList on every get() call, built without any inputs.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;

public final class BaseUrlExclusionListFactory implements eo.c
{
	public final Object get()
	{
		SourceProvider.Companion companion = SourceProvider.companion;
		companion.getClass();
		return new BaseUrlExclusionList();
	}
}
