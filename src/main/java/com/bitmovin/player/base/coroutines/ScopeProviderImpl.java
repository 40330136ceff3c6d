/*
 * Builds coroutine scopes from its own DispatcherProviderImpl: each context combines a dispatcher
 * with d.c() and is then handed to d.a. The ad tracker scope runs on the IO dispatcher under the
 * fixed name "BitmovinAdTracker". createScope runs on the main dispatcher and adds a CoroutineName
 * only when str is non-null.
 */
package com.bitmovin.player.base.coroutines;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bumptech.glide.d;

import kotlinx.coroutines.CoroutineName;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

public final class ScopeProviderImpl implements ScopeProvider {
    public final DispatcherProviderImpl dispatcherProvider = new DispatcherProviderImpl();

    @Override
    public CoroutineScope createAdTrackerScope() {
        return d.a(dispatcherProvider.ioDispatcher.plus(d.c()).plus(new CoroutineName("BitmovinAdTracker")));
    }

    @Override
    public CoroutineScope createScope(String str) {
        CoroutineContext plus = dispatcherProvider.mainDispatcher.plus(d.c());
        if (str != null) {
            plus = plus.plus(new CoroutineName(str));
        }
        return d.a(plus);
    }

    @Override
    public DispatcherProviderImpl getDispatcherProvider() {
        return dispatcherProvider;
    }
}
