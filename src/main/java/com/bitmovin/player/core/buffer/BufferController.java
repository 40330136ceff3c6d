/*
 * Keeps a GatedLoadControl in step with the player store. The constructor creates one coroutine
 * scope and pairs each collector with a direct write. Collectors cover the loading flag, buffer
 * levels, forward and backward targets, buffer events and ad state, and each is handed to d0_2.E
 * with that scope. The direct write copies the store's current value into the load control
 * straight away. Store levels are read in seconds and converted with secondsToMicros before they
 * are assigned. Disposal works only through the scope made here.
 */
package com.bitmovin.player.core.buffer;

import bufferflow.AdStateCollector;
import bufferflow.BackwardTargetLevelCollector;
import bufferflow.BufferEventCollector;
import bufferflow.BufferLevelCollector;
import bufferflow.ForwardTargetLevelCollector;
import bufferflow.LoadingEnabledCollector;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.exoplayer.GatedLoadControl;
import com.bitmovin.player.core.sources.TimeUnits;
import com.bitmovin.player.core.store.PlayerStore2;
import com.facebook.react.uimanager.d0_2;

import kotlinx.coroutines.CoroutineScope;

public final class BufferController implements Disposable {
    public final PlayerStore2 store;
    public final GatedLoadControl loadControl;
    public final CoroutineScope scope;

    public BufferController(ScopeProvider scopeProvider, PlayerStore2 store, GatedLoadControl loadControl) {
        this.store = store;
        this.loadControl = loadControl;
        // Created first because every d0_2.E call below takes this scope, and dispose later hands
        // the same scope on.
        scope = scopeProvider.createScope(null);
        d0_2.E(scope, null, null, new LoadingEnabledCollector(this, null), 3);
        // Seeds the gate from the store's present loading flag; the cast assumes the state flow
        // holds a Boolean.
        loadControl.loadingEnabled = (Boolean) store.getLoadingState().loadingEnabled.getValue();
        d0_2.E(scope, null, null, new BufferLevelCollector(this, null), 3);
        // The store gives levels in seconds as Number, read through doubleValue; the load control
        // fields hold the secondsToMicros result.
        loadControl.targetBufferLevelUs = TimeUnits.secondsToMicros(
                ((Number) store.getBufferLevels().targetBufferLevel.getValue()).doubleValue());
        loadControl.minBufferLevelUs = TimeUnits.secondsToMicros(
                ((Number) store.getBufferLevels().targetBufferLevel.getValue()).doubleValue());
        loadControl.maxBufferLevelUs = TimeUnits.secondsToMicros(
                ((Number) store.getBufferLevels().maxBufferLevel.getValue()).doubleValue());
        d0_2.E(scope, null, null, new ForwardTargetLevelCollector(this, null), 3);
        d0_2.E(scope, null, null, new BackwardTargetLevelCollector(this, null), 3);
        // c and h receive the forward and backward target levels, read just after their two
        // collectors are handed to d0_2.E.
        loadControl.c = TimeUnits.secondsToMicros(
                ((Number) store.getBufferLevels().forwardTargetLevel.getValue()).doubleValue());
        loadControl.h = TimeUnits.secondsToMicros(
                ((Number) store.getBufferLevels().backwardTargetLevel.getValue()).doubleValue());
        d0_2.E(scope, null, null, new BufferEventCollector(this, null), 3);
        d0_2.E(scope, null, null, new AdStateCollector(this, null), 3);
        loadControl.setAllocatorRelease(true);
    }

    @Override
    public final void dispose() {
        // The controller holds no state besides the scope and the injected objects, so disposing
        // only passes that scope on.
        com.bumptech.glide.d.k(scope, null);
    }
}
