/*
 * Turns ad error callbacks into AdError player events. Each onAdError call builds one event from
 * the scheduled item, code, message and config, then emits it on the injected event emitter.
 */
package com.bitmovin.player.core.ads;

import ag.c1;

import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdErrorEmitter implements AdErrorListener {
    @NotNull
    public final EventEmitter2 eventEmitter;

    public AdErrorEmitter(@NotNull EventEmitter2 eventEmitter) {
        c1.u(eventEmitter, "eventEmitter");
        this.eventEmitter = eventEmitter;
    }

    @Override
    public void onAdError(@Nullable ScheduledAdItem scheduledAdItem, int code, @Nullable String message,
                  @Nullable AdConfig adConfig) {
        // A null scheduled item yields an event with a null ad item instead of failing.
        PlayerEvent.AdError event = new PlayerEvent.AdError(
                scheduledAdItem != null ? scheduledAdItem.adItem : null,
                code,
                message,
                adConfig);
        eventEmitter.emit(event);
    }
}
