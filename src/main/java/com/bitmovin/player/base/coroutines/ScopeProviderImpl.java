package com.bitmovin.player.base.coroutines;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bumptech.glide.d;

import fp.z_2;

import kp.e_2;

import context.i_2;

public final class ScopeProviderImpl implements ScopeProvider {
    public final DispatcherProviderImpl dispatcherProvider = new DispatcherProviderImpl();

    @Override
    public e_2 createAdTrackerScope() {
        // Ad tracker scopes run on the IO dispatcher, with z_2 built from the fixed string
        // BitmovinAdTracker.
        return d.a(dispatcherProvider.ioDispatcher.plus(d.c()).plus(new z_2("BitmovinAdTracker")));
    }

    @Override
    public e_2 createScope(String str) {
        // Other scopes use the main dispatcher; z_2 is added only when str is non-null.
        i_2 plus = dispatcherProvider.mainDispatcher.plus(d.c());
        if (str != null) {
            plus = plus.plus(new z_2(str));
        }
        return d.a(plus);
    }

    @Override
    public DispatcherProviderImpl getDispatcherProvider() {
        return dispatcherProvider;
    }
}
