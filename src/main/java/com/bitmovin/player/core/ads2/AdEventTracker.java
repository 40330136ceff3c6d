/*
 * Turns ad-player callbacks into player events while tracking the current ad break and, inside it,
 * the current ad. currentAdBreak is the shared state: onAdStarted sets a fresh break with no ad,
 * and onAdBreakScheduled attaches an ad and adds its callback to the ad player state's y field.
 * clearCurrentAd removes that callback and the ad while keeping the break. Callbacks that need a
 * break or an ad return silently when none is tracked, and the y field of the given ad player
 * state is modified in place.
 */
package com.bitmovin.player.core.ads2;

import ag.c1;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.a.e_2;
import com.bitmovin.player.core.ads.AdUtilsKt;
import com.bitmovin.player.core.ads.AdEventsListener;
import com.bitmovin.player.core.events.EventEmitter2;

import ads.state.AdHolder;
import ads.state.AdState;

import ko.d0_2;

public final class AdEventTracker implements AdEventListener {

    public final EventEmitter2 eventEmitter;

    public final e_2 adPlayerState;

    /**
     * Null until the first onAdStarted. After that it is never reset to null by this class, only
     * replaced or stripped of its ad.
     */
    public AdState currentAdBreak;

    public AdEventTracker(EventEmitter2 eventEmitter, e_2 adPlayerState) {
        c1.u(eventEmitter, "eventEmitter");
        this.eventEmitter = eventEmitter;
        this.adPlayerState = adPlayerState;
    }

    @Override // com.bitmovin.player.core.ads2.AdEventListener
    public final void onAdBreakScheduled(com.bitmovin.player.core.ad.AdItem2 adItem, double position, double replaceContentDuration, Double contentDuration) {
        AdState adState = this.currentAdBreak;
        if (adState == null) {
            return;
        }
        // A leftover ad is cleared first, so its callback is taken off the player state before the
        // new ad's callback is added.
        if (adState.adHolder != null) {
            clearCurrentAd();
        }
        // Register a callback on the ad player for the ad that starts now
        AdQuartileListener callback = new AdQuartileListener(this);
        e_2 playerProxy = this.adPlayerState;
        playerProxy.y = d0_2.L0(playerProxy.y, callback);
        this.currentAdBreak = AdState.withAdHolder(adState, new AdHolder(adItem, callback));
        // Prefers the content duration when known. With contentDuration 30.0 and
        // replaceContentDuration 15.0 the offset is 30.0, and with contentDuration null it falls
        // back to 15.0.
        double offset = contentDuration != null ? contentDuration.doubleValue() : replaceContentDuration;
        // Source type and break position come from the break's own item, while the index is the
        // new ad's place in the break's ad list.
        this.eventEmitter.emit(new PlayerEvent.AdStarted(AdUtilsKt.getSourceType(adState.adItem), adItem.getClickThroughUrl(), adState.adBreak.getAds().indexOf(adItem), replaceContentDuration, position, adState.adItem.position, offset, adItem));
    }

    @Override // com.bitmovin.player.core.ads2.AdEventListener
    public final void onAdStarted(AdBreak adBreak, AdItem adItem) {
        c1.u(adBreak, "adBreak");
        c1.u(adItem, "adItem");
        AdState adState = this.currentAdBreak;
        if (adState != null && adState.adHolder != null) {
            clearCurrentAd();
        }
        // The new break starts with no ad, and only a later onAdBreakScheduled attaches one.
        this.currentAdBreak = new AdState(adBreak, adItem, null);
        this.eventEmitter.emit(new PlayerEvent.AdBreakStarted(adBreak));
    }

    @Override // com.bitmovin.player.core.ads2.AdEventListener
    public final void onClickThrough(String message) {
        // The message is forwarded as a general advertising warning, and the tracked break and ad
        // are left untouched.
        this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, message));
    }

    @Override // com.bitmovin.player.core.ads2.AdEventListener
    public final void onStart() {
        AdState adState = this.currentAdBreak;
        AdHolder adHolder = adState != null ? adState.adHolder : null;
        if (adHolder == null) {
            return;
        }
        // Reports the tracked ad as finished, then clears it, so a repeated call finds no ad and
        // emits nothing.
        this.eventEmitter.emit(new PlayerEvent.AdFinished(adHolder.ad));
        clearCurrentAd();
    }

    @Override // com.bitmovin.player.core.ads2.AdEventListener
    public final void onError(ErrorEvent error) {
        c1.u(error, "error");
        EventEmitter2 eventEmitter = this.eventEmitter;
        AdState adState = this.currentAdBreak;
        // With no break tracked the error event still goes out, with null item and null break.
        // Afterwards only the ad is cleared, never the break.
        AdItem adItem = adState != null ? adState.adItem : null;
        int code = error.getCode().getValue();
        String rawError = error.getMessage();
        AdState adState2 = this.currentAdBreak;
        eventEmitter.emit(new PlayerEvent.AdError(adItem, code, rawError, adState2 != null ? adState2.adBreak : null));
        AdState adState3 = this.currentAdBreak;
        if (adState3 != null && adState3.adHolder != null) {
            clearCurrentAd();
        }
    }

    @Override // com.bitmovin.player.core.ads2.AdEventListener
    public final void onSkip() {
        AdState adState = this.currentAdBreak;
        if (adState == null) {
            return;
        }
        // Reports the break as finished but leaves currentAdBreak and any attached ad in place.
        this.eventEmitter.emit(new PlayerEvent.AdBreakFinished(adState.adBreak));
    }

    @Override // com.bitmovin.player.core.ads2.AdEventListener
    public final void onEnd() {
        AdState adState = this.currentAdBreak;
        AdHolder adHolder = adState != null ? adState.adHolder : null;
        if (adHolder == null) {
            return;
        }
        // Reports the ad as skipped without clearing it, so a later onStart can still emit
        // AdFinished for the same ad.
        this.eventEmitter.emit(new PlayerEvent.AdSkipped(adHolder.ad));
    }

    // Unregisters the current ad's callback from the ad player and drops the ad from the state
    public final void clearCurrentAd() {
        AdState adState = this.currentAdBreak;
        if (adState != null) {
            AdHolder adHolder = adState.adHolder;
            if (adHolder != null) {
                e_2 playerProxy = this.adPlayerState;
                AdEventsListener callback = adHolder.videoAdPlayerCallback;
                c1.u(callback, "videoAdPlayerCallback");
                playerProxy.y = d0_2.J0(playerProxy.y, callback);
            }
        }
        AdState current = this.currentAdBreak;
        // Re-reads the field and keeps the break while dropping its ad. If no break is tracked,
        // the field stays null.
        this.currentAdBreak = current != null ? AdState.withAdHolder(current, null) : null;
    }
}
