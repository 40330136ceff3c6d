package com.bitmovin.player.core.livesync;

import ag.c1;

import app.playback.AudioTrackCollector;
import app.playback.DurationHolder;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.store.SourceStore2;

import kotlinx.coroutines.CoroutineScope;

public final class SourceLatencyTracker implements Disposable {
    public final EventEmitterContract eventEmitter;
    /**
     * Mutable, and replaced as a whole rather than edited in place.
     */
    public DurationHolder latencyState;

    public final CoroutineScope scope;

    public final SourceStore2 sourceStore;

    public SourceLatencyTracker(ScopeProvider scopeProvider, SourceStore2 sourceStore, EventEmitterContract eventEmitter) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(sourceStore, "sourceStore");
        c1.u(eventEmitter, "eventEmitter");
        this.sourceStore = sourceStore;
        this.eventEmitter = eventEmitter;
        this.scope = scopeProvider.createScope(null);
        // Set before the collector starts, so the collector never sees a null state.
        this.latencyState = new DurationHolder(-1.0, false);
        com.facebook.react.uimanager.d0_2.E(scope, null, null, new AudioTrackCollector(this, null), 3);
    }

    /**
     * Called with each window of the source (the collector in AudioTrackCollector): holds the last
     * known duration and reports changes of it.
     */
    public final void updateLastKnownDuration(WindowInformation windowInformation) {
        // -1.0 marks an unknown duration when there is no window information.
        double duration = windowInformation != null ? com.bitmovin.player.core.sources.TimeUnits.microsToSeconds(windowInformation.duration) : -1.0;
        boolean isLive = windowInformation instanceof LiveWindowInformation;
        DurationHolder newState = new DurationHolder(duration, isLive);
        // The held state is replaced, and an event considered, only when the new state differs.
        if (!latencyState.equals(newState)) {
            DurationHolder oldState = latencyState;
            latencyState = newState;
            // No DurationChanged is sent for the first known duration (old value -1.0) or while the
            // new window is live; a previously live state reports its old duration as infinity.
            if (oldState.duration != -1.0 && !isLive) {
                double from = oldState.live ? Double.POSITIVE_INFINITY : oldState.duration;
                eventEmitter.emit(new com.bitmovin.player.api.event.SourceEvent.DurationChanged(from, duration));
            }
        }
    }

    @Override
    public void dispose() {
        com.bumptech.glide.d.k(this.scope, null);
    }
}
