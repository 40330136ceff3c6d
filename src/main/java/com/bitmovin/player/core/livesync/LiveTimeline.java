/*
 * Disposable live-timeline contract: duration, live edge, current and maximum time shift, a
 * nullable suggested delay, and a PlaybackService set as listener.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.playback.PlaybackService;

public interface LiveTimeline extends Disposable {
    double getDuration();

    double getLiveEdgeTime();

    double getMaxTimeShift();

    Double getSuggestedDelay();

    double getTimeShift();

    void setListener(PlaybackService playbackService);
}
