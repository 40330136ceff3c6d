/*
 * Turns an HLS media playlist into date range metadata. It keeps the tags that start with
 * #EXT-X-DATERANGE, parses each one with the tag parser, and hands the list to the duration
 * resolver. A failing tag, or date range tags present without program date time support, yields a
 * ParseResult.Failure instead of a partial list.
 */
package com.bitmovin.player.core.dateRange;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class DateRangeMetadataParser implements DateRangeParser {
    public final DateRangeDurationResolver durationResolver;
    public final DateRangeTagParser tagParser;

    public DateRangeMetadataParser(DateRangeTagParser dateRangeTagParser, DateRangeDurationResolver dateRangeDurationResolver) {
        Intrinsics.checkNotNullParameter(dateRangeTagParser, "dateRangeTagParser");
        Intrinsics.checkNotNullParameter(dateRangeDurationResolver, "dateRangeDurationResolver");
        this.tagParser = dateRangeTagParser;
        this.durationResolver = dateRangeDurationResolver;
    }

    @Override // com.bitmovin.player.core.dateRange.DateRangeParser
    public final ParseResult parse(HlsMediaPlaylist playlist) {
        Iterable iterable = playlist.b;
        Intrinsics.checkNotNullExpressionValue(iterable, "tags");
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // The prefix match is case-sensitive. A playlist with no matching tags skips the check
            // below and returns a Success with an empty list.
            if (kotlin.text.StringsKt.startsWith((String) obj, "#EXT-X-DATERANGE", false)) {
                arrayList.add(obj);
            }
        }
        // If date range tags are present while p is false, the whole parse fails with a fixed
        // message before any tag is parsed.
        if (!arrayList.isEmpty() && !playlist.p) {
            return new ParseResult.Failure("Date range metadata without \"EXT-X-PROGRAM-DATE-TIME\" is not supported.");
        }
        ArrayList metadataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            DateRangeTagResult tagResult = this.tagParser.parseTag((String) it.next());
            if (tagResult instanceof DateRangeTagResult.Success) {
                metadataList.add(((DateRangeTagResult.Success) tagResult).metadata);
            } else {
                // The first failing tag stops the loop and its reason becomes the result; entries
                // parsed before it are dropped.
                if (!(tagResult instanceof DateRangeTagResult.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                return new ParseResult.Failure(((DateRangeTagResult.Failure) tagResult).reason);
            }
        }
        return new ParseResult.Success(this.durationResolver.resolveDurations(metadataList));
    }
}
