/*
 * Player listener that keeps the aggregator's latestTimeline current and signals when the source
 * first gets a non-placeholder window.
 */
package com.bitmovin.player.core.source;

import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;

import app.player.TimelineUpdateCoroutine;
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt;

public final class SourceTimelineListener implements Player.Listener {

    public final MediaSourceStateAggregator aggregator;

    public SourceTimelineListener(MediaSourceStateAggregator aggregator) {
        this.aggregator = aggregator;
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        if (aggregator.isReleasing) {
            return;
        }
        aggregator.latestTimeline = timeline;
        if (aggregator.hasTimelineWindow) {
            return;
        }
        Timeline.Window window = TimelineUtilsKt.findWindowForSource(timeline, aggregator.sourceId);
        // The assignment inside the condition records whether the window is real. A placeholder
        // window leaves hasTimelineWindow false, so the next timeline is checked again. A real
        // window hands a TimelineUpdateCoroutine to d0_2.E, and only the first time, because later
        // calls return early.
        if (window != null && (aggregator.hasTimelineWindow = !window.isPlaceholder)) {
            com.facebook.react.uimanager.d0_2.E(aggregator.coroutineScope, null, null, new TimelineUpdateCoroutine(aggregator, null), 3);
        }
    }
}
