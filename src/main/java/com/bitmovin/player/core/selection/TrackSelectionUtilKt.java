/*
 * Finds renderers, track groups and formats inside a MappedTrackInfo by scanning its arrays in
 * index order.
 */
package com.bitmovin.player.core.selection;

import ag.c1;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector;

import trackmatch.FormatMatch;

public abstract class TrackSelectionUtilKt {
    public static final int findRendererIndex(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererType) {
        // Returns the first index among the first a entries whose value in field b equals
        // rendererType, or -1 when none matches.
        for (int i = 0; i < mappedTrackInfo.a; i++) {
            if (mappedTrackInfo.b[i] == rendererType) {
                return i;
            }
        }
        return -1;
    }

    public static final TrackGroup findTrackGroup(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, TrackGroup trackGroup) {
        // Always searches renderers of type 1; with none, index -1 makes the array access below
        // throw ArrayIndexOutOfBoundsException.
        int rendererIndex = findRendererIndex(mappedTrackInfo, 1);
        TrackGroupArray trackGroupArray = mappedTrackInfo.c[rendererIndex];
        c1.t(trackGroupArray, "getTrackGroups(...)");
        TrackGroup foundGroup = null;
        for (int i = 0; i < trackGroupArray.x; i++) {
            // The loop doesn't stop at a match, so when several groups satisfy c1.k the last one
            // is returned; the result is null when none does.
            if (c1.k(trackGroupArray.a(i), trackGroup)) {
                foundGroup = trackGroupArray.a(i);
            }
        }
        return foundGroup;
    }

    public static final FormatMatch findFormatMatch(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, String formatId, int rendererType) {
        int rendererIndex = findRendererIndex(mappedTrackInfo, rendererType);
        if (rendererIndex == -1) {
            return null;
        }
        TrackGroupArray[] trackGroupArrays = mappedTrackInfo.c;
        int groupCount = trackGroupArrays[rendererIndex].x;
        // Groups and then tracks are scanned in order, and the first track whose Y[trackIndex].x
        // satisfies c1.k with formatId is returned with its group; the result is null if none
        // does.
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            TrackGroup group = trackGroupArrays[rendererIndex].a(groupIndex);
            for (int trackIndex = 0; trackIndex < group.x; trackIndex++) {
                if (c1.k(trackGroupArrays[rendererIndex].a(groupIndex).Y[trackIndex].x, formatId)) {
                    return new FormatMatch(trackGroupArrays[rendererIndex].a(groupIndex), trackIndex);
                }
            }
        }
        return null;
    }
}
