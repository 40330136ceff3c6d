/*
 * Supplies a new, empty ReadingPeriodTrackerImpl on every get call.
 */
package com.bitmovin.player.core.analytics;

import eo.c;

public final class ReadingPeriodTrackerFactory implements c {
    @Override
    public Object get() {
        return new ReadingPeriodTrackerImpl();
    }
}
