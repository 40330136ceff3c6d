/*
 * Extends CompositeSequenceableLoader with per-track-type queries. The constructor indexes the
 * superclass's loaders under every track type each one lists, so a loader serving two types sits
 * in both lists. The two ForTrackType methods then combine only that type's loaders, and fall back
 * to the composite's own a() or t() for a type with no entry.
 */
package com.bitmovin.player.core.source;

import ag.c1;
import java.util.ListIterator;

import android.util.SparseArray;

import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoader;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrackTypeCompositeLoader extends CompositeSequenceableLoader {
    public boolean continueLoadingEnabled = true;
    public final SparseArray<List<SequenceableLoaderWithTrackTypes>> loadersByTrackType = new SparseArray();

    public TrackTypeCompositeLoader(List list, List list2) {
        super(list, list2);
        c1.u(list, "loaders");
        List loadersWithTrackTypes = this.x;
        c1.t(loadersWithTrackTypes, "loadersWithTrackTypes");
        ListIterator listIterator = loadersWithTrackTypes.listIterator(0);
        // Groups the loaders by each track type they serve.
        while (true) {
            if (!listIterator.hasNext()) {
                break;
            }
            SequenceableLoaderWithTrackTypes sequenceableLoaderWithTrackTypes = (SequenceableLoaderWithTrackTypes) listIterator.next();
            Iterable iterable = sequenceableLoaderWithTrackTypes.y;
            c1.t(iterable, "getTrackTypes(...)");
            for (Integer num : (Iterable<Integer>) iterable) {
                c1.r(num);
                int intValue = num.intValue();
                SparseArray<List<SequenceableLoaderWithTrackTypes>> sparseArray = this.loadersByTrackType;
                // A missing entry means the type has not been seen yet. The list is stored back
                // with put either way, and re-putting an existing list leaves it unchanged.
                List<SequenceableLoaderWithTrackTypes> trackTypeLoaders = (List) sparseArray.get(intValue);
                if (trackTypeLoaders == null) {
                    trackTypeLoaders = new ArrayList();
                }
                trackTypeLoaders.add(sequenceableLoaderWithTrackTypes);
                sparseArray.put(num.intValue(), trackTypeLoaders);
            }
        }
    }

    public final long bufferedPositionForTrackType(int i) {
        Iterable iterable = (List) this.loadersByTrackType.get(i);
        if (iterable == null) {
            return a();
        }
        // Starts at Long.MIN_VALUE and keeps the largest reading, skipping loaders that report
        // -9223372036854775807. For example, readings 4000000 and -9223372036854775807 give
        // 4000000. If every reading was skipped or equal to Long.MIN_VALUE, the result is
        // -9223372036854775807.
        long j = Long.MIN_VALUE;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            SequenceableLoader sequenceableLoader = (SequenceableLoader) it.next();
            if (sequenceableLoader.a() != -9223372036854775807L) {
                j = Math.max(j, sequenceableLoader.a());
            }
        }
        return j == Long.MIN_VALUE ? -9223372036854775807L : j;
    }

    @Override
    public final void x(long j) {
        // When the flag is false, x returns at once and the superclass's x never runs.
        if (!this.continueLoadingEnabled) {
            return;
        }
        super.x(j);
    }

    public final long nextLoadPositionForTrackType(int i) {
        Iterable iterable = (List) this.loadersByTrackType.get(i);
        if (iterable == null) {
            return t();
        }
        // Mirrors the buffered case: it keeps the smallest t() other than Long.MIN_VALUE, so
        // readings 3000000 and 7000000 give 3000000. With no readings left, it returns
        // Long.MIN_VALUE.
        long j = Long.MAX_VALUE;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            SequenceableLoader sequenceableLoader = (SequenceableLoader) it.next();
            if (sequenceableLoader.t() != Long.MIN_VALUE) {
                j = Math.min(j, sequenceableLoader.t());
            }
        }
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }
}
