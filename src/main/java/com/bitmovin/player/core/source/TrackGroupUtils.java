/*
 * Copies the first trackGroup.x entries of trackGroup.Y, in index order, into a new ArrayList of
 * Format presized to that count. A count of zero yields an empty list.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.media3.common.TrackGroup;

import java.util.ArrayList;

public abstract class TrackGroupUtils {
    public static final ArrayList<com.bitmovin.media3.common.Format> toList(TrackGroup trackGroup) {
        ArrayList arrayList = new ArrayList(trackGroup.x);
        int length = trackGroup.x;
        for (int i = 0; i < length; i = i + 1 | 0) {
            arrayList.add(trackGroup.Y[i]);
        }
        return arrayList;
    }
}
