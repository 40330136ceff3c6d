/*
 * Fixes a target latency from the player config when built, then launches eventFlowCollector with
 * this instance in a coroutine scope it creates itself; dispose passes that same scope to
 * com.bumptech.glide.d.k.
 */
package com.bitmovin.player.core.livesync;

import ag.c1;


import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.sources.TimeUnits;
import com.bitmovin.player.core.store.PlayerStore2;

import kotlinx.coroutines.CoroutineScope;

public final class LatencySynchronizer implements Disposable {
    /**
     * Starts at 0.0; no method of this class writes it, but the field is public and the collector
     * launched below holds this instance.
     */
    public double currentLatency;

    public final EventEmitter2 eventEmitter;

    public final CoroutineScope scope;

    public final PlayerStore2 store;
    public final double targetLatency;

    public LatencySynchronizer(ScopeProvider scopeProvider, PlayerStore2 store, PlayerConfig playerConfig, EventEmitter2 eventEmitter) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(store, "store");
        c1.u(playerConfig, "playerConfig");
        c1.u(eventEmitter, "eventEmitter");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.scope = scopeProvider.createScope(null);
        double seekThreshold = playerConfig.tweaksConfig.timeChangedInterval;
        // Lower bound for the target latency
        double minimumLatency = TimeUnits.microsToSeconds(25L);
        // Keeps the larger value: an interval below the floor gives the floor, and an equal or
        // larger one keeps the interval.
        this.targetLatency = seekThreshold < minimumLatency ? minimumLatency : seekThreshold;
        // Launched last because the collector is handed this and may read the fields assigned
        // above.
        com.facebook.react.uimanager.d0_2.E(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, continuation) -> app.playback.EventFlowCollectorKt.eventFlowCollector(this, (kotlin.coroutines.Continuation) continuation), 3);
    }

    @Override
    public void dispose() {
        com.bumptech.glide.d.k(this.scope, null);
    }
}
