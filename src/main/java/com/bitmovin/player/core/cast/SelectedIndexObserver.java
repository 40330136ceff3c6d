package com.bitmovin.player.core.cast;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedIndexObserver extends xo.a_2 {
    public final CastItemIdTracker owner;

    public SelectedIndexObserver(CastItemIdTracker castItemIdTracker) {
        super(null);
        this.owner = castItemIdTracker;
    }

    @Override
    public final void a(Object oldValue, Object newValue, bp.o_2 property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Integer newIndex = (Integer) newValue;
        Integer oldIndex = (Integer) oldValue;
        CastItemIdTracker tracker = this.owner;
        boolean ready = tracker.castSourcesMapper.isReady();
        if (!Intrinsics.areEqual(oldIndex, newIndex) && ready) {
            tracker.loaded = false;
            tracker.castSourcesManager.select(tracker.castSourcesMapper.mapIndex(newIndex != null ? newIndex.intValue() : -1));
        } else {
            tracker.loaded = !ready;
        }
    }
}
