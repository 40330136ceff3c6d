package com.bitmovin.player.core.playback;

/**
 * The player's playback service as the live timeline and the cast and ad playback controls call it.
 * Only the members its callers call.
 */
public interface PlaybackService {
    void play();

    void pause();

    void stop();

    void seek(double time);

    void timeShift(double offset);

    int getPlaylistIndex();

    float getPlaybackSpeed();

    boolean isLive();
}
