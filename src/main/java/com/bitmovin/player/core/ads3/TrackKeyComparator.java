package com.bitmovin.player.core.ads3;

import com.bitmovin.player.core.tracking.AdTrackingEvent;
import com.google.android.gms.internal.measurement.p4_2;

import java.util.Comparator;

/**
 * Both arguments are cast to AdTrackingEvent.ViewableImpression2, so any other type throws
 * ClassCastException.
 */
public final class TrackKeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return p4_2.f(((AdTrackingEvent.ViewableImpression2) obj).id, ((AdTrackingEvent.ViewableImpression2) obj2).id);
    }
}
