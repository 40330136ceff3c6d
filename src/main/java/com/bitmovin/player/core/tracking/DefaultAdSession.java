/*
 * Holds the current linear ad and broadcasts dispatched events to collectors of eventFlow. Callers
 * set the ad, dispatch events for it, then clear it, while getCurrentAd returns whatever was set
 * last.
 */
package com.bitmovin.player.core.tracking;

import runtime.Intrinsics;

import com.bitmovin.player.core.ad.AdItem2;
import com.bitmovin.player.core.ad.Ad2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class DefaultAdSession implements AdEventSource, AdSession {
    /**
     * Replay 0 with Integer.MAX_VALUE extra buffer, so tryEmit does not fail for lack of space,
     * and collectors that subscribe later miss earlier events.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
    /**
     * Read-only view of events, so collectors cannot emit into it.
     */
    public final SharedFlow eventFlow = FlowKt.asSharedFlow(this.events);
    public AdItem2 currentLinearAd;

    @Override
    public SharedFlow getEventFlow() {
        return this.eventFlow;
    }

    @Override
    public Ad2 getCurrentAd() {
        return this.currentLinearAd;
    }

    @Override
    public void clearLinearAd(AdItem2 adItem) {
        Intrinsics.checkNotNullParameter(adItem, "linearAd");
        // Clears whatever ad is current without comparing it to the argument, which is only
        // null-checked.
        this.currentLinearAd = null;
    }

    @Override
    public void setLinearAd(AdItem2 adItem) {
        Intrinsics.checkNotNullParameter(adItem, "linearAd");
        this.currentLinearAd = adItem;
    }

    @Override
    public void dispatchEvent(AdEvent adEvent) {
        Intrinsics.checkNotNullParameter(adEvent, "event");
        // With no collectors and replay 0, the event is not kept for anyone.
        this.events.tryEmit(adEvent);
    }

    @Override
    public void dispose() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
