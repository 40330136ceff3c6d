package com.bitmovin.player.core.api;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

/**
 * The local player's controls and state as the playlist's PlayerCore reads them (playback.PlayerImpl
 * implements it): only the members PlayerImpl overrides.
 */
public interface PlayerFacade {
    /** The playing ad's duration while an ad break plays, else null. */
    Double getLatency();

    /** True while an ad break plays (controls go to the ad service). */
    boolean isBuffering();

    double getCurrentTime();

    int getDroppedVideoFrames();

    double getMaxTimeShift();

    float getPlaybackSpeed();

    double getTimeShift();

    void scheduleAd(AdItem adItem);

    VideoQuality getVideoQuality();

    boolean isLive();

    boolean isPaused();

    boolean isPlaying();

    boolean isStalled();

    double getBufferedPosition();

    AudioQuality getAudioQuality();

    double getDuration();

    void pause();

    void play();

    void seek(double time);

    void skipAd();

    void timeShift(double time);
}
