/*
 * Returns a new ScopeProviderImpl on every get() call, so each call produces a separate instance
 * rather than a shared one.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;

public final class ScopeProviderFactory implements eo.c
{
	public final Object get()
	{
		ScopeModule.Companion companion = ScopeModule.companion;
		companion.getClass();
		ScopeProvider.Companion.getClass();
		return new ScopeProviderImpl();
	}
}
