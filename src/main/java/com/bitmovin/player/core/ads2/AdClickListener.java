/*
 * Turns a user click on an ad into tracking and player events, but only when the clicked ad is the
 * one the ad session currently reports as active. The session and emitter are held weakly, so a
 * click that arrives after either has been collected is dropped without any output. When the ids
 * differ, no events are sent and an API-misuse warning is emitted through the emitter.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ad.Ad2;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.PlayerEventExtensionsKt;
import com.bitmovin.player.core.tracking.AdEvent;
import com.bitmovin.player.core.tracking.AdSession;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class AdClickListener implements BitmovinAdCallback {
    public final WeakReference<AdSession> adEventConsumerRef;
    public final WeakReference<EventEmitter2> eventEmitterRef;

    public AdClickListener(AdSession adEventConsumer, EventEmitter2 eventEmitter) {
        adEventConsumerRef = new WeakReference<>(adEventConsumer);
        eventEmitterRef = new WeakReference<>(eventEmitter);
    }

    @Override
    public final void onAdClicked(Ad2 ad) {
        // Both references are checked before any work, so a half-alive listener never dispatches
        // only one of the two events.
        AdSession adEventConsumer = adEventConsumerRef.get();
        if (adEventConsumer == null) {
            return;
        }
        EventEmitter2 eventEmitter = eventEmitterRef.get();
        if (eventEmitter == null) {
            return;
        }

        Ad currentAd = adEventConsumer.getCurrentAd();
        // The active ad's id is compared null-safely: with no current ad the left side is null, so
        // only a clicked ad whose id is also null would pass.
        if (Objects.equals(currentAd != null ? currentAd.getId() : null, ad.getId())) {
            // Session tracking is notified before the public AdClicked event, which carries the
            // ad's click-through URL.
            adEventConsumer.dispatchEvent(new AdEvent.ClickedEvent(ad));
            eventEmitter.dispatch(new PlayerEvent.AdClicked(ad.getClickThroughUrl()));
        } else {
            PlayerEventExtensionsKt.emitIncorrectApiWarning(eventEmitter, "Clicked ad " + ad.getId() + " is not active");
        }
    }
}
