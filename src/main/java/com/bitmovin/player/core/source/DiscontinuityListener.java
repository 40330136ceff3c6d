/*
 * When the analytics callback T reports an old and a new Player.PositionInfo, this listener
 * dispatches a SetActivePeriodId action to its owning SourceController's store. The action pairs
 * the new position's period object with the source id taken from the timeline window at the new
 * position's index.
 */
package com.bitmovin.player.core.source;

import ag.c1;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.player.core.exoplayer.MediaItemsKt;
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt;
import com.bitmovin.player.core.store.SourceAction;

public final class DiscontinuityListener implements AnalyticsListener {
    public final SourceController owner;

    public DiscontinuityListener(SourceController sourceController) {
        this.owner = sourceController;
    }

    // Publishes the period that playback moved to together with the id of its source.
    @Override
    public final void T(int i, Player.PositionInfo positionInfo, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        c1.u(eventTime, "eventTime");
        c1.u(positionInfo, "oldPosition");
        c1.u(newPosition, "newPosition");
        // Nothing is dispatched when newPosition.Y is null, or when getWindowAt finds no window at
        // newPosition.y in the event's current timeline.
        Object obj = newPosition.Y;
        if (obj != null) {
            Timeline timeline = eventTime.f;
            c1.t(timeline, "currentTimeline");
            Timeline.Window windowAt = TimelineUtilsKt.getWindowAt(timeline, newPosition.y);
            if (windowAt != null) {
                this.owner.store.dispatch(new SourceAction.SetActivePeriodId(MediaUid.Factory.of(obj), MediaItemsKt.getSourceId(windowAt.X)));
            }
        }
    }
}
