/*
 * Holds a list of video qualities and an initialized flag, alongside a StateCollector that is
 * given the source store, this tracker and the event emitter. The constructor makes its own scope
 * and hands the collector to d0_2.E with it. dispose passes that scope to com.bumptech.glide.d.k.
 */
package com.bitmovin.player.core.quality;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.store.SourceStore2;
import com.facebook.react.uimanager.d0_2;
import playerbridge.StateCollector;

import java.util.List;

public final class VideoQualityTracker implements Disposable {

    public final CoroutineScope scope;
    public boolean initialized;
    public List qualities;

    public VideoQualityTracker(ScopeProvider scopeProvider, SourceStore2 store,
                               EventEmitterContract eventEmitter) {
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.scope = scopeProvider.createScope(null);
        // Starts as an empty list rather than null, so a read before any update returns no
        // qualities.
        this.qualities = CollectionsKt.emptyList();
        d0_2.E(this.scope, null, null, new StateCollector(store, this, eventEmitter, null), 3);
    }

    @Override
    public final void dispose() {
        com.bumptech.glide.d.k(this.scope, null);
    }
}
