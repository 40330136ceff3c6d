/*
 * Runs, as a one-shot coroutine body, the work for a tracks change on one period. It first hands
 * $trackSelection.d for the period to the aggregator's mediaTrackTranslator. Then, once per
 * aggregator, it dispatches the period's playlist id with the aggregator's sourceId as the active
 * period. The owner's isReleased flag is the shared state that limits that dispatch to a single
 * run.
 */
package com.bitmovin.player.core.source;

import ag.c1;

import com.bitmovin.media3.exoplayer.trackselection.TrackSelectorResult;
import com.bitmovin.player.core.store.SourceAction;

public final class OnTracksChangedCoroutine extends po.h_2 implements vo.p_2<Object, Object, Object> {
    public final CombinedPeriodId $source;
    public final TrackSelectorResult $trackSelection;
    public final MediaSourceStateAggregator owner;

    public OnTracksChangedCoroutine(MediaSourceStateAggregator mediaSourceStateAggregator, CombinedPeriodId combinedPeriodId, TrackSelectorResult trackSelectorResult, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = mediaSourceStateAggregator;
        this.$source = combinedPeriodId;
        this.$trackSelection = trackSelectorResult;
    }

    @Override
    public final no.d create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create copies the captured owner, period id and selection result into a new instance
        // bound to the given continuation, so each run gets its own object.
        return new OnTracksChangedCoroutine(this.owner, this.$source, this.$trackSelection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnTracksChangedCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(jo.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        // The translator is called on every run, before the flag is checked.
        this.owner.mediaTrackTranslator.onTracksChanged(this.$source, this.$trackSelection.d);
        // The active period is published only for the first tracks change.
        if (!this.owner.isReleased) {
            this.owner.isReleased = true;
            this.owner.store.dispatch(new SourceAction.SetActivePeriodId(this.$source.playlist, this.owner.sourceId));
        }
        return jo.u_2.a;
    }
}
