package com.bitmovin.player.core.ads3;

import com.bitmovin.player.core.tracking.BackPressedAction;
import com.google.android.gms.internal.measurement.p4_2;

import java.util.Comparator;

/**
 * Both arguments are cast to BackPressedAction.ViewableImpression, so any other type throws
 * ClassCastException.
 */
public final class TrackKeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return p4_2.f(((BackPressedAction.ViewableImpression) obj).id, ((BackPressedAction.ViewableImpression) obj2).id);
    }
}
