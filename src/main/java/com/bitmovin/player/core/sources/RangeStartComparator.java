/*
 * Orders CueRange objects by start time; CuePointCache uses it to keep its cue list sorted for
 * binary search.
 */
package com.bitmovin.player.core.sources;

import com.google.android.gms.internal.measurement.p4_2;

import common.CueRange;

import java.util.Comparator;

public final class RangeStartComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return p4_2.f(
                ((CueRange) a).startTime,
                ((CueRange) b).startTime
        );
    }
}
