/*
 * Acts as a four-argument suspend lambda. invoke builds a fresh instance from the continuation in
 * the fourth argument, stores the first three arguments as uid, mapsById and valuesById, and runs
 * invokeSuspend at once. invokeSuspend returns its Pair directly, scanning keys in mapsById's
 * iteration order.
 */
package app.playback.flows;

import ag.c1;

import com.bitmovin.player.core.source.MediaUid;
import com.bitmovin.player.core.source.CombinedPeriodId;
import com.bitmovin.player.core.source.UidMatcher;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import jo.u_2;

/**
 * Picks the first key in mapsById that UidMatcher.matchesUid matches against uid, and pairs that key's map with
 * its entry in valuesById.
 */
public final class TrackMapCombiner extends po.h_2 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public Map valuesById;
    public MediaUid uid;
    public Map mapsById;

    public TrackMapCombiner(kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A new instance per call keeps the three fields of separate invocations apart.
        TrackMapCombiner trackMapCombiner = new TrackMapCombiner((kotlin.coroutines.Continuation) obj4);
        trackMapCombiner.uid = (MediaUid) obj;
        trackMapCombiner.mapsById = (Map) obj2;
        trackMapCombiner.valuesById = (Map) obj3;
        return trackMapCombiner.invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object next;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        MediaUid mediaUid = this.uid;
        Map map2 = this.mapsById;
        Map map3 = this.valuesById;
        Iterator it = map2.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (UidMatcher.matchesUid((CombinedPeriodId) next, mediaUid)) {
                break;
            }
        }
        CombinedPeriodId matchingKey = (CombinedPeriodId) next;
        // With no match the key is null, so both maps are looked up with null. A map that accepts
        // that lookup but has no null entry gives null.
        Map map4 = (Map) map2.get(matchingKey);
        if (map4 == null) {
            // A missing map becomes the empty map. The paired value may still be null.
            map4 = kotlin.collections.MapsKt.emptyMap();
        }
        // For example, mapsById {P1={a=1}}, valuesById {P1=x} and a uid that P1 matches give
        // Pair({a=1}, x).
        return new Pair(map4, map3.get(matchingKey));
    }
}
