package com.bitmovin.player.core.ads3;

import com.bitmovin.player.core.tracking.AdTrackingEvent;
import com.google.android.gms.internal.measurement.p4_2;

import java.util.Comparator;

/**
 * Both arguments are cast to AdTrackingEvent.Impression2, so any other type throws
 * ClassCastException.
 */
public final class GroupKeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return p4_2.f(((AdTrackingEvent.Impression2) obj).id, ((AdTrackingEvent.Impression2) obj2).id);
    }
}
