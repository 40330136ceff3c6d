/*
 * Contract for playing scheduled ads, with play, pause, stop, an activity query and release.
 */
package com.bitmovin.player.core.ads;

public interface AdPlayer {
    void stop();
    void playAd(ScheduledAdItem scheduledAdItem);
    boolean isActive();
    void pause();
    void play();
    void release();
}
