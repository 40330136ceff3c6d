/*
 * Track group selection callback that never selects a group: it always returns -1. While the
 * selector is not disposed, it first calls reset, so the selector's quality state starts over.
 */
package player.internal.events;

import com.bitmovin.media3.common.TrackGroup;

public final class TrackGroupSelector implements com.bitmovin.player.core.selection.PlayerTrackSelector.TrackGroupSelection {
    public final com.bitmovin.player.core.filter.AbstractQualityTrackSelector player;

    public TrackGroupSelector(com.bitmovin.player.core.filter.AbstractQualityTrackSelector baseQualityController) {
        this.player = baseQualityController;
    }

    @Override
    public final int a(int i, TrackGroup trackGroup) {
        // After dispose, reset is skipped and only -1 is returned.
        if (this.player.disposed) {
            return -1;
        }
        this.player.reset();
        return -1;
    }
}
