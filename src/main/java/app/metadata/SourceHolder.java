package app.metadata;

import com.bitmovin.player.core.dateRange.DateRangeDurationResolverFactory;

/**
 * Holds one DateRangeDurationResolverFactory, created when the class loads and shared statically.
 */
public abstract class SourceHolder {

    public static final DateRangeDurationResolverFactory sharedState = new DateRangeDurationResolverFactory();
}
