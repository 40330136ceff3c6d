/*
 * Forwards each timeline change from the player to its owning ThumbnailController through the
 * static onTimelineChanged, ignoring the change reason.
 */
package com.bitmovin.player.core.thumbnail;

import ag.c1;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;

public final class TimelineListener implements Player.Listener {

    public final ThumbnailController owner;

    public TimelineListener(ThumbnailController thumbnailController) {
        this.owner = thumbnailController;
    }

    @Override // com.bitmovin.media3.common.Player.Listener
    public final void X0(Timeline timeline, int reason) {
        c1.u(timeline, "timeline");
        ThumbnailController.onTimelineChanged(this.owner, timeline);
    }
}
