/*
 * Tests whether a combined period id belongs to a given media uid. It compares the playlist part
 * against a PlaylistUid and the source part against a SourceUid.
 */
package com.bitmovin.player.core.source;

import ag.c1;

public abstract class UidMatcher {
    public static final boolean matchesUid(CombinedPeriodId combinedPeriodId, MediaUid mediaUid) {
        c1.u(combinedPeriodId, "<this>");
        if (mediaUid instanceof MediaUid.PlaylistUid) {
            return c1.k((Object) combinedPeriodId.playlist, (Object) mediaUid);
        } else if (mediaUid instanceof MediaUid.SourceUid) {
            return c1.k((Object) combinedPeriodId.source, (Object) mediaUid);
        } else {
            // Reached when mediaUid is null or is some other MediaUid subclass.
            return false;
        }
    }
}
