/*
 * Contract for loading scheduled ads, with an error listener for failures and reset and release
 * for teardown.
 */
package com.bitmovin.player.core.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdLoader {
    void setErrorListener(@Nullable AdErrorListener errorListener);
    void loadAd(@NotNull ScheduledAdItem scheduledAdItem);
    void reset();
    void release();
}
