/*
 * Collects a source flow in one of four ways chosen by caseId. Three of them wrap the downstream
 * collector in a SwitchingEmitter built with a different mode number and helper objects. The
 * fourth combines the source with a second flow. The extra and item fields change type with
 * caseId, so each instance must be built with values that match its case.
 */
package app.flow;

import app.emit.SwitchingEmitter;

import java.util.Comparator;
import java.util.List;

/**
 * Flow whose collection behaviour is selected by {@link #caseId}.
 */
public final class CombinedFlow implements ip.h_2 {

    public final Object item;
    public final Object extra;
    public final ip.h_2 source;
    // Selects which flow variant collect() runs.
    public final int caseId;

    public CombinedFlow(ip.h_2 source, Object extra, Object item, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.extra = extra;
        this.item = item;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector rawCollector, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit resolved = kotlin.Unit.INSTANCE;

        // Any caseId other than 0, 1 or 2, negative ones included, takes the default branch.
        switch (this.caseId) {
            case 0: {
                // Case 0 needs a LorraZoViewModel in extra and a String in item. Cases 1 and 2
                // need a Comparator with a String, and a zn.v_2 with a List. A mismatch throws
                // ClassCastException here.
                SwitchingEmitter collector = new SwitchingEmitter(3, rawCollector, (LorraZoViewModel) this.extra, (String) this.item);
                // Only the suspension marker is passed up; any other result of the inner collect
                // is replaced by Unit.
                return this.source.collect(collector, continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED : resolved;
            }
            case 1: {
                SwitchingEmitter collector = new SwitchingEmitter(4, rawCollector, (Comparator) this.extra, (String) this.item);
                return this.source.collect(collector, continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED : resolved;
            }
            case 2: {
                SwitchingEmitter collector = new SwitchingEmitter(5, rawCollector, (zn.v_2) this.extra, (List) this.item);
                return this.source.collect(collector, continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED : resolved;
            }
            // Combines the source with a second flow through the transform in item.
            default: {
                // The source comes first in the array and the flow held in extra comes second; the
                // result is treated the same way as in the other branches.
                ip.h_2[] flows = new ip.h_2[]{this.source, (ip.h_2) this.extra};
                vo.q_2 transform = (vo.q_2) this.item;
                return (pc.f_2.d(continuation, zm.g_2.x0, new f3.t_2(transform, null, 6), rawCollector, flows) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED : resolved;
            }
        }
    }
}
