package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdConfig;

import org.jetbrains.annotations.Nullable;

/**
 * Receives ad errors. The item, the message and the config may each be null, so implementations
 * must handle that.
 */
public interface AdErrorListener {
    /**
     * Called upon an erroneous ad event.
     *
     * @param scheduledAdItem The ad item.
     * @param code The error code.
     * @param message The error message.
     * @param adConfig The ad config.
     */
    void onAdError(@Nullable ScheduledAdItem scheduledAdItem, int code, @Nullable String message,
            @Nullable AdConfig adConfig);
}
