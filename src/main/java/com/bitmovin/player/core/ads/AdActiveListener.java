/*
 * Callback fired by ScheduledAdItem.setActive, only when the active flag actually flips.
 */
package com.bitmovin.player.core.ads;

public interface AdActiveListener {
    void onActiveChanged(ScheduledAdItem scheduledAdItem, boolean active);
}
