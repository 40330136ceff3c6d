/*
 * Tracks one source's loading through lifecycle callbacks. onStart sets the store to Loading and
 * emits Load; onPrepared runs the queued callbacks, sets Loaded and emits Loaded. For each event
 * the source object is looked up by id from the SourceProvider at emit time.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.store.SourceAction;
import com.bitmovin.player.core.store.SourceStore2;

import java.util.ArrayList;

public final class SourceLoader implements PlaybackLifecycleCallback {
    public final String sourceId;
    public final EventEmitterContract eventEmitter;
    public final SourceStore2 store;
    public final SourceProvider sourceProvider;
    public final ArrayList onPreparedCallbacks;

    public SourceLoader(String sourceId,
                        EventEmitterContract eventEmitter,
                        SourceStore2 store,
                        SourceProvider sourceProvider) {
        ag.c1.u(sourceId, "sourceId");
        ag.c1.u(eventEmitter, "eventEmitter");
        ag.c1.u(store, "store");
        ag.c1.u(sourceProvider, "sourceProvider");
        this.sourceId = sourceId;
        this.eventEmitter = eventEmitter;
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.onPreparedCallbacks = new ArrayList<>();
    }

    @Override
    public final void onStart() {
        this.store.dispatch(new SourceAction.SetLoadingState(this.sourceId, LoadingState.Loading));
        this.eventEmitter.emit(new SourceEvent.Load(this.sourceProvider.getSourceById(this.sourceId)));
    }

    @Override
    public final synchronized void onStop() {
    }

    @Override
    public final synchronized void onPrepared() {
        // Callbacks run before Loaded is dispatched and emitted. A callback that throws stops the
        // loop and skips both the Loaded dispatch and the event. The list is not cleared, so a
        // second onPrepared runs every callback again.
        for (vo.a_2 callback : (ArrayList<vo.a_2>) this.onPreparedCallbacks) {
            callback.invoke();
        }
        this.store.dispatch(new SourceAction.SetLoadingState(this.sourceId, LoadingState.Loaded));
        this.eventEmitter.emit(new SourceEvent.Loaded(this.sourceProvider.getSourceById(this.sourceId)));
    }
}
