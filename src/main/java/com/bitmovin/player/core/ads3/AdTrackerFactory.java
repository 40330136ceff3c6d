/*
 * Builds a fresh AdTracker on each get() call from three injected providers, reading each provider
 * again every time.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.tracking.AdEventSource;
import com.bitmovin.vastclient.internal.VastClient;

import eo.f_2;

import javax.inject.Provider;

public final class AdTrackerFactory implements eo.c {

    public final Provider scopeProvider;
    public final Provider vastClient;
    public final Provider adEventReporter;

    public AdTrackerFactory(f_2 providerRef, f_2 providerRef2, f_2 providerRef3) {
        this.scopeProvider = providerRef;
        this.vastClient = providerRef2;
        this.adEventReporter = providerRef3;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the constructor's parameter type, so a provider of
        // another type fails here with ClassCastException.
        return new AdTracker((ScopeProvider) this.scopeProvider.get(), (VastClient) this.vastClient.get(), (AdEventSource) this.adEventReporter.get());
    }
}
