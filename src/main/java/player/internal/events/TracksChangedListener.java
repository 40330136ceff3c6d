/*
 * Analytics listener that keeps an AbstractQualityTrackSelector's selected group in step with the
 * player's tracks. On each track report, it takes the first group of the selector's trackType
 * whose d() is true. When the selected group changes, it stores the new group and rebuilds the
 * qualities from it.
 */
package player.internal.events;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;

public final class TracksChangedListener implements AnalyticsListener {
    public final com.bitmovin.player.core.filter.AbstractQualityTrackSelector player;

    public TracksChangedListener(com.bitmovin.player.core.filter.AbstractQualityTrackSelector baseQualityController) {
        this.player = baseQualityController;
    }

    @Override
    public final void i(AnalyticsListener.EventTime eventTime, Tracks tracks) {
        TrackGroup trackGroup;
        java.util.ListIterator it = tracks.x.listIterator(0);
        // Find the selected track group of the controlled track type
        while (true) {
            if (!it.hasNext()) {
                trackGroup = null;
                // With no match, trackGroup is null; if a group was held, null is stored and
                // passed to updateQualities.
                break;
            }
            Tracks.Group group = (Tracks.Group) it.next();
            // Only the first match counts; later groups of the same type are ignored.
            if (group.y.type == this.player.trackType && group.d()) {
                trackGroup = group.y;
                break;
            }
        }
        if (!ag.c1.k(this.player.selectedTrackGroup, trackGroup)) {
            this.player.selectedTrackGroup = trackGroup;
            this.player.updateQualities(trackGroup);
        }
    }
}
