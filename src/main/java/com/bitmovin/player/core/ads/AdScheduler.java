/*
 * Contract for queueing scheduled ads, starting scheduling, checking for pending ads and
 * releasing.
 */
package com.bitmovin.player.core.ads;

public interface AdScheduler {
    boolean hasPendingAds();
    void start();
    void schedule(ScheduledAdItem scheduledAdItem);
    void release();
}
