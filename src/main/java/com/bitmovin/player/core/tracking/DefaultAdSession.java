package com.bitmovin.player.core.tracking;

import runtime.Intrinsics;

import com.bitmovin.player.core.ad.AdItem2;
import com.bitmovin.player.core.ad.Ad2;

import flow.EventFlow;
import flow.EventFlowView;
import flows.EventFlows;

/**
 * One object is both the producer (AdSession) and the event source, so events dispatched here
 * appear on eventFlow.
 */
public final class DefaultAdSession implements AdEventSource, AdSession {
    public final EventFlow events = EventFlows.create(0, Integer.MAX_VALUE, null, 5);
    /**
     * Consumers get this view rather than the underlying flow.
     */
    public final EventFlowView eventFlow = new EventFlowView(this.events);
    public AdItem2 currentLinearAd;

    @Override
    public EventFlowView getEventFlow() {
        return this.eventFlow;
    }

    @Override
    public Ad2 getCurrentAd() {
        // Null until setLinearAd is called and again after clearLinearAd.
        return this.currentLinearAd;
    }

    @Override
    public void clearLinearAd(AdItem2 adItem) {
        Intrinsics.checkNotNullParameter(adItem, "linearAd");
        this.currentLinearAd = null;
    }

    @Override
    public void setLinearAd(AdItem2 adItem) {
        Intrinsics.checkNotNullParameter(adItem, "linearAd");
        // Replaces any previous ad without clearing it first.
        this.currentLinearAd = adItem;
    }

    @Override
    public void dispatchEvent(AdEvent adEvent) {
        Intrinsics.checkNotNullParameter(adEvent, "event");
        this.events.emit(adEvent);
    }

    @Override
    public void dispose() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
