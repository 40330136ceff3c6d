/*
 * Gives a duration to each date range entry that ends on the next one. Each such entry is paired
 * with the first later entry sharing its classLabel, and is copied through a with the gap between
 * their start dates. The output keeps the input's order and size. Entries without endOnNext, or
 * without a later match, pass through unchanged, and empty input gives an empty list.
 */
package com.bitmovin.player.core.dateRange;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DateRangeDurationCalculator implements DateRangeDurationResolver {
    @Override // com.bitmovin.player.core.dateRange.DateRangeDurationResolver
    public final ArrayList resolveDurations(ArrayList dateRanges) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(dateRanges, 10));
        int index = 0;
        for (Object obj : dateRanges) {
            int nextIndex = index + 1;
            // Guards against the index overflowing past Integer.MAX_VALUE elements.
            // throwIndexOverflow throws, so the throw null after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DateRangeMetadata dateRangeMetadata = (DateRangeMetadata) obj;
            List<DateRangeMetadata> candidates = dateRangeMetadata.endOnNext ? dateRanges : null;
            if (candidates != null) {
                // The duration runs up to the next later entry with the same b value
                DateRangeMetadata match = null;
                // Only entries after the current one are searched, and the first match wins.
                // Example: start dates 10, 20 and 40 with classLabels ad, other and ad, and
                // endOnNext on the first entry, give 40 - 10 = 30 passed to a for the first entry.
                Iterator<DateRangeMetadata> it = candidates.subList(Math.min(dateRanges.size(), nextIndex), candidates.size()).iterator();
                while (it.hasNext()) {
                    DateRangeMetadata next = it.next();
                    if (Intrinsics.areEqual(next.classLabel, dateRangeMetadata.classLabel)) {
                        match = next;
                        break;
                    }
                }
                if (match != null) {
                    dateRangeMetadata = DateRangeMetadata.a(dateRangeMetadata, 0.0d, match.startDate - dateRangeMetadata.startDate, 119);
                }
            }
            arrayList.add(dateRangeMetadata);
            index = nextIndex;
        }
        return arrayList;
    }
}
