/*
 * Combines four inputs into a filtered track list as a five-argument function whose last argument
 * is the continuation. invoke copies the MediaUid, track list, group map and selected-id set into
 * a fresh TrackFilter. It then runs invokeSuspend at once, which reads those inputs back from the
 * fields.
 */
package app.emit;

import ag.c1;

import com.bitmovin.player.core.source.CombinedPeriodId;
import com.bitmovin.player.core.source.MediaUid;
import com.bitmovin.player.core.source.UidMatcher;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TrackFilter extends po.h_2 implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public Map trackGroups;
    public Set selectedIds;
    public MediaUid state;
    public List tracks;

    public TrackFilter(no.d continuation) {
        super(5, continuation);
    }

    @Override
    public final Object invoke(Object stateArg, Object tracksArg, Object groupsArg, Object selectedArg, Object completion) {
        MediaUid mediaUid = (MediaUid) stateArg;
        List list = (List) tracksArg;
        Map map = (Map) groupsArg;
        Set set = (Set) selectedArg;
        no.d continuation = (no.d) completion;
        TrackFilter trackFilter = new TrackFilter(continuation);
        trackFilter.state = mediaUid;
        trackFilter.tracks = list;
        trackFilter.trackGroups = map;
        trackFilter.selectedIds = set;
        return trackFilter.invokeSuspend(jo.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        MediaUid mediaUid = this.state;
        List list2 = this.tracks;
        Map map = this.trackGroups;
        Set set = this.selectedIds;
        // This is a linear search over the map keys: the first CombinedPeriodId that
        // UidMatcher.matchesUid accepts for the MediaUid wins. If no key matches, match stays
        // null.
        Iterator it = map.keySet().iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (UidMatcher.matchesUid((CombinedPeriodId) match, mediaUid)) {
                break;
            }
        }
        List list = (List) map.get((CombinedPeriodId) match);
        // A missing key or a null entry falls back to ko.r_2.x before it is combined first with
        // the tracks list and then with the selected set by the ko.p_2 calls.
        return ko.p_2.E0(ko.p_2.F0(list == null ? ko.r_2.x : list, list2), set);
    }
}
