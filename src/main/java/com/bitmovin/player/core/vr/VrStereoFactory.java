/*
 * Builds a DefaultVrApi on each get call from three providers. storeProvider must yield an
 * EventEmitter2 and stateProvider a VrOrientation, and the provider named eventEmitterProvider
 * must yield a VrRendererHolder.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.orientation.VrOrientation;

import javax.inject.Provider;

public final class VrStereoFactory implements eo.c {

    public final Provider storeProvider;

    public final Provider stateProvider;

    public final Provider eventEmitterProvider;

    public VrStereoFactory(eo.f_2 storeProvider, eo.f_2 stateProvider, eo.f_2 eventEmitterProvider) {
        this.storeProvider = storeProvider;
        this.stateProvider = stateProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public final Object get() {
        return new DefaultVrApi((EventEmitter2) this.storeProvider.get(), (VrOrientation) this.stateProvider.get(), (VrRendererHolder) this.eventEmitterProvider.get());
    }
}
