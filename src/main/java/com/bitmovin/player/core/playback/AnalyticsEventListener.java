/*
 * Forwards media3 analytics callbacks to the DefaultPlaybackController's event emitter as
 * PlayerEvent objects. Dropped-frame reports emit DroppedVideoFrames, and video size changes emit
 * VideoSizeChanged with a ratio corrected for pixel shape.
 */
package com.bitmovin.player.core.playback;

import ag.c1;

import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.sources.TimeUnits;

public final class AnalyticsEventListener implements AnalyticsListener {
    public final DefaultPlaybackController player;

    public AnalyticsEventListener(DefaultPlaybackController player) {
        this.player = player;
    }

    @Override
    public void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
        c1.u(eventTime, "eventTime");
        this.player.playlistIndex += droppedFrames;
        this.player.eventEmitter.emit(new PlayerEvent.DroppedVideoFrames(TimeUnits.microsToSeconds(elapsedMs), droppedFrames));
    }

    @Override
    public void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        c1.u(eventTime, "eventTime");
        c1.u(videoSize, "videoSize");
        Float aspectRatio = null;
        // The ratio is width times pixelWidthHeightRatio over height. For example, 1920x1080 with
        // a pixel ratio of 1.0 gives about 1.778. A height of 0 gives 1.0 instead of dividing by
        // zero. The VideoSize.UNKNOWN branch gives null.
        Float computedRatio = c1.k(videoSize, VideoSize.UNKNOWN) ? null : videoSize.height == 0 ? Float.valueOf(1.0f) : Float.valueOf((videoSize.width * videoSize.pixelWidthHeightRatio) / videoSize.height);
        if (computedRatio != null) {
            aspectRatio = Float.valueOf(computedRatio.floatValue());
        }
        // A null ratio means no VideoSizeChanged event is emitted at all.
        if (aspectRatio != null) {
            float ratio = aspectRatio.floatValue();
            this.player.eventEmitter.emit(new PlayerEvent.VideoSizeChanged(videoSize.width, videoSize.height, Float.valueOf(ratio)));
        }
    }
}
