/*
 * Keeps the thumbnail tracks for a source and answers time lookups from them. setTracks combines
 * new tracks with the current list through ko.p_2.F0, and clear restores the initial value.
 * getThumbnailAt prefers the ThumbnailTrack.Entry whose resolution is nearest the requested one
 * and falls back to ko.p_2.v0 of the whole list. It then binary-searches that track's thumbnails
 * by time.
 */
package com.bitmovin.player.core.thumbnail;

import ag.Intrinsics;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.sources.Resolution;
import com.bitmovin.player.core.sources.ResolutionKt;

import app.player.vr.VrThumbnailAction;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ThumbnailTrackStore implements ThumbnailTimelineStore {

    public List tracks = ko.r_2.x;

    @Override
    public final void setTracks(List tracks) {
        Intrinsics.u(tracks, "tracks");
        this.tracks = ko.p_2.F0(tracks, this.tracks);
    }

    @Override
    public final Thumbnail getThumbnailAt(double d, Resolution resolution) {
        Intrinsics.u(resolution, "resolution");
        List list = this.tracks;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof ThumbnailTrack.Entry) {
                arrayList.add(obj);
            }
        }
        // Picks the entry whose resolution is closest to the requested one
        Iterator iterator = arrayList.iterator();
        ThumbnailTrack.Entry closest = null;
        if (iterator.hasNext()) {
            closest = (ThumbnailTrack.Entry) iterator.next();
            if (iterator.hasNext()) {
                int minDistance = ResolutionKt.manhattanDistance(closest.resolution, resolution);
                do {
                    ThumbnailTrack.Entry next = (ThumbnailTrack.Entry) iterator.next();
                    int distance = ResolutionKt.manhattanDistance(next.resolution, resolution);
                    if (minDistance > distance) {
                        closest = next;
                        minDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        ThumbnailTrack track = closest;
        if (track == null) {
            track = (ThumbnailTrack) ko.p_2.v0(list);
        }
        Thumbnail thumbnail = null;
        // Returns null when no track was found or the chosen track has no thumbnail list.
        if ((track != null ? track.getThumbnails() : null) == null) {
            return null;
        }
        List thumbnails = track.getThumbnails();
        VrThumbnailAction comparison = new VrThumbnailAction(d, 2);
        // Binary search for the thumbnail covering the requested time
        int size = thumbnails.size();
        int low = 0;
        zf.j_2.O(thumbnails.size(), 0, size);
        int high = size - 1;
        int index;
        while (true) {
            if (low > high) {
                // A miss leaves a negative index, which makes the method return null.
                index = -(low + 1);
                break;
            }
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            index = (low + high) >>> 1;
            int result = ((Number) comparison.invoke(thumbnails.get(index))).intValue();
            // A negative comparison searches the upper half, a positive one the lower half, and
            // zero stops with a hit.
            if (result < 0) {
                low = index + 1;
                continue;
            }
            if (result <= 0) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            List thumbnails2 = track.getThumbnails();
            // On a hit, the previous thumbnail wins if its end still reaches d. For example, if
            // the search lands on index 1 and thumbnail 0 ends at 5.0 while d is 5.0, thumbnail 0
            // is returned. Only one step back is checked.
            if (index > 0 && ((Thumbnail) thumbnails2.get(index - 1)).end >= d) {
                thumbnail = (Thumbnail) thumbnails2.get(index - 1);
            } else {
                thumbnail = (Thumbnail) thumbnails2.get(index);
            }
        }
        return thumbnail;
    }

    @Override
    public final void clear() {
        this.tracks = ko.r_2.x;
    }
}
