/*
 * Holds latency state for a source store: it keeps a SourceStore2 and an event emitter, owns a
 * mutable latencyState, and at construction launches an AudioTrackCollector with this instance in
 * a coroutine scope it creates.
 */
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
        // latencyState starts at -1.0 with false and must be set before the launch below, because
        // the collector is given this instance.
        this.latencyState = new DurationHolder(-1.0, false);
        com.facebook.react.uimanager.d0_2.E(scope, null, null, new AudioTrackCollector(this, null), 3);
    }

    @Override
    public void dispose() {
        com.bumptech.glide.d.k(this.scope, null);
    }
}
