/*
 * Links ad tracking to two coroutine scopes from a ScopeProvider, a general one and an ad-tracker
 * one. The constructor keeps the event source and the VastClient's tracker, then hands the tracker
 * scope and a new AdEventCollector over this instance to d0_2.E. dispose later passes both scopes
 * to the same helper.
 */
package com.bitmovin.player.core.ads3;

import ag.c1;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.tracking.AdEventSource;
import com.bitmovin.vastclient.internal.VastClient;
import com.bitmovin.vastclient.internal.VastTracker;
import com.facebook.react.uimanager.d0_2;

import app.bridge3.AdEventCollector;

import kotlinx.coroutines.CoroutineScope;

/**
 * Performs ad tracking on a dedicated coroutine scope.
 */
public final class AdTracker implements Disposable {

    public final AdEventSource adEventReporter;

    public final CoroutineScope scope;
    public final CoroutineScope trackerScope;

    public final VastTracker vastTracker;

    public AdTracker(ScopeProvider scopeProvider, VastClient vastClient, AdEventSource adEventReporter) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(vastClient, "vastClient");
        c1.u(adEventReporter, "adEventReporter");
        this.adEventReporter = adEventReporter;

        scope = scopeProvider.createScope(null);
        trackerScope = scopeProvider.createAdTrackerScope();
        // This is the last field assigned, so every field is already set when the collector
        // receives this.
        vastTracker = vastClient.getTracker();
        // Starts collecting ad events on the tracker scope
        d0_2.E(trackerScope, null, null, new AdEventCollector(this, null), 3);
    }

    @Override
    public final void dispose() {
        // The tracker scope is handled before the general scope.
        com.bumptech.glide.d.k(trackerScope, null);
        com.bumptech.glide.d.k(scope, null);
    }
}
