/*
 * Dagger factory that builds a new DateRangeMetadataParser on each get call from the tag parser
 * and duration resolver that its two providers supply, with the tag parser passed first.
 */
package com.bitmovin.player.core.dateRange;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateRangeMetadataParserFactory implements Factory {
    public final Provider durationResolver;
    public final Provider tagParser;

    public DateRangeMetadataParserFactory(dagger.internal.Provider dateRangeTagParser, dagger.internal.Provider durationResolver) {
        this.tagParser = dateRangeTagParser;
        this.durationResolver = durationResolver;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        DateRangeTagParser dateRangeTagParser = (DateRangeTagParser) this.tagParser.get();
        return new DateRangeMetadataParser(dateRangeTagParser, (DateRangeDurationResolver) this.durationResolver.get());
    }
}
