/*
 * Observable Integer property, starting at null, that reacts to a change of the selected index by
 * asking its CastItemIdTracker's sources manager to load the matching source.
 */
package com.bitmovin.player.core.cast;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedIndexObserver extends kotlin.properties.ObservableProperty<Integer> {
    public final CastItemIdTracker owner;

    public SelectedIndexObserver(CastItemIdTracker castItemIdTracker) {
        super(null);
        this.owner = castItemIdTracker;
    }

    @Override
    protected final void afterChange(kotlin.reflect.KProperty<?> property, Integer oldValue, Integer newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Integer newIndex = (Integer) newValue;
        Integer oldIndex = (Integer) oldValue;
        CastItemIdTracker tracker = this.owner;
        boolean ready = tracker.getSourcesMapper().isReady();
        if (!Intrinsics.areEqual(oldIndex, newIndex) && ready) {
            tracker.setLoaded(false);
            tracker.getSourcesManager().loadSource(tracker.getSourcesMapper().getSourceByCastId(newIndex != null ? newIndex.intValue() : -1));
        } else {
            tracker.setLoaded(!ready);
        }
    }
}
