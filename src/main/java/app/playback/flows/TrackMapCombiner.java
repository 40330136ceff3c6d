package app.playback.flows;

import ag.c1;

import com.bitmovin.player.core.source.MediaUid;
import com.bitmovin.player.core.source.z_2;

import java.util.Iterator;
import java.util.Map;

import jo.g_2;
import jo.u_2;

/**
 * Picks the first key in mapsById that z_2.a matches against uid, and pairs that key's map with
 * its entry in valuesById.
 */
public final class TrackMapCombiner extends po.h_2 implements vo.r_2 {
    public Map valuesById;
    public MediaUid uid;
    public Map mapsById;

    public TrackMapCombiner(no.d continuation) {
        super(4, continuation);
    }

    @Override // vo.r_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each call gets a fresh instance, so calls never share the three fields.
        TrackMapCombiner trackMapCombiner = new TrackMapCombiner((no.d) obj4);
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
                // Without a match the key stays null, and both lookups below use null.
                next = null;
                break;
            }
            next = it.next();
            if (z_2.a((com.bitmovin.player.core.l0.s_2) next, mediaUid)) {
                break;
            }
        }
        com.bitmovin.player.core.l0.s_2 matchingKey = (com.bitmovin.player.core.l0.s_2) next;
        Map map4 = (Map) map2.get(matchingKey);
        if (map4 == null) {
            // A missing map becomes s_2.x. The paired value may still be null.
            map4 = ko.s_2.x;
        }
        return new g_2(map4, map3.get(matchingKey));
    }
}
