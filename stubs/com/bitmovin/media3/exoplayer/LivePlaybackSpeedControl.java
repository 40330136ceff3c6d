// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

public interface LivePlaybackSpeedControl {
    /** setTargetLiveOffsetOverrideUs */
    void e(long liveOffsetUs);
    void setLiveConfiguration(com.bitmovin.media3.common.MediaItem.LiveConfiguration liveConfiguration);
    float getAdjustedPlaybackSpeed(long liveOffsetUs, long bufferedDurationUs);
}
