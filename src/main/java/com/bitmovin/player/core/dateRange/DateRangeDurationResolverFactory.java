/*
 * Dagger factory that returns a new DateRangeDurationCalculator on each get call; the calculator
 * needs no dependencies.
 */
package com.bitmovin.player.core.dateRange;

import dagger.internal.Factory;

public final class DateRangeDurationResolverFactory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        return new DateRangeDurationCalculator();
    }
}
