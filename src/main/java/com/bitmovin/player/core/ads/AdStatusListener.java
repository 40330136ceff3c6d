/*
 * Callback fired by ScheduledAdItem.setState whenever the item's state actually changes.
 */
package com.bitmovin.player.core.ads;

import org.jetbrains.annotations.NotNull;

public interface AdStatusListener {
    void onStatusChanged(@NotNull ScheduledAdItem scheduledAdItem, @NotNull AdState adState);
}
