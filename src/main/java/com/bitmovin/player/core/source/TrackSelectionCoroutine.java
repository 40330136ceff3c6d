/*
 * Runs, as a one-shot coroutine body, the hand-off of a track selection to the aggregator's
 * trackSelectionTranslator. It searches the keys of the store's qualityState map for the period
 * matching $toTrackId and passes the selections along with that CombinedPeriodId. When no key
 * matches, the selections are dropped without error. The map is read when the body runs, not when
 * the coroutine is created.
 */
package com.bitmovin.player.core.source;

import ag.c1;

import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.Iterator;
import java.util.Map;

public final class TrackSelectionCoroutine extends po.h_2 implements vo.p_2<Object, Object, Object> {
    public final ExoTrackSelection[] $selections;
    public final Object $toTrackId;
    public final MediaSourceStateAggregator owner;

    public TrackSelectionCoroutine(MediaSourceStateAggregator mediaSourceStateAggregator, ExoTrackSelection[] exoTrackSelectionArr, Object obj, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = mediaSourceStateAggregator;
        this.$selections = exoTrackSelectionArr;
        this.$toTrackId = obj;
    }

    @Override
    public final no.d create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per run keeps the captured selections and id unchanged across runs.
        return new TrackSelectionCoroutine(this.owner, this.$selections, this.$toTrackId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackSelectionCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(jo.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        ExoTrackSelection[] exoTrackSelectionArr = this.$selections;
        Object obj2 = this.$toTrackId;
        // Only the map's keys are used and its values are ignored. An empty map leads straight to
        // the no-match branch.
        Iterator it = ((Map) this.owner.store.getSource().qualityState.getValue()).keySet().iterator();
        Object next;
        // Finds the known period whose id matches the selected period.
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                CombinedPeriodId combinedPeriodId = (CombinedPeriodId) next;
                // The first match in the map's iteration order wins; MediaUid.Factory.of(obj2)
                // is rebuilt for every key compared.
                if (UidMatcher.matchesUid(combinedPeriodId, MediaUid.Factory.of(obj2))) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        CombinedPeriodId combinedPeriodId2 = (CombinedPeriodId) next;
        // The translator is skipped entirely when no key matched, so a period not yet present in
        // qualityState gets no selection update.
        if (combinedPeriodId2 != null) {
            this.owner.trackSelectionTranslator.onTrackSelectionsChanged(exoTrackSelectionArr, combinedPeriodId2);
        }
        return jo.u_2.a;
    }
}
