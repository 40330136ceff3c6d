/*
 * Builds a VrEventBinder on each get call from five providers, casting their values in order to
 * event emitter, source provider, VR orientation, VR API and renderer holder. The static create
 * method only forwards its five arguments to the constructor.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.orientation.VrOrientation;
import com.bitmovin.player.core.playback.SourceProvider;

import javax.inject.Provider;

public final class VrControllerFactory implements eo.c {

    /**
     * Must yield an EventEmitter2, which get casts it to, whatever the name says.
     */
    public final Provider storeProvider;

    public final Provider playerProvider;

    /**
     * Must yield a VrOrientation.
     */
    public final Provider stateProvider;

    public final Provider vrApiProvider;

    /**
     * Must yield a VrRendererHolder, not a bare renderer.
     */
    public final Provider rendererProvider;

    public VrControllerFactory(eo.f_2 storeProvider, eo.f_2 playerProvider, eo.f_2 stateProvider, eo.f_2 vrApiProvider, eo.f_2 rendererProvider) {
        this.storeProvider = storeProvider;
        this.playerProvider = playerProvider;
        this.stateProvider = stateProvider;
        this.vrApiProvider = vrApiProvider;
        this.rendererProvider = rendererProvider;
    }

    public static VrControllerFactory create(eo.f_2 storeProvider, eo.f_2 playerProvider, eo.f_2 stateProvider, eo.f_2 vrApiProvider, eo.f_2 rendererProvider) {
        return new VrControllerFactory(storeProvider, playerProvider, stateProvider, vrApiProvider, rendererProvider);
    }

    /**
     * All five providers are queried on every call. A value of the wrong type fails here with a
     * ClassCastException.
     */
    @Override
    public final Object get() {
        return new VrEventBinder((EventEmitter2) this.storeProvider.get(), (SourceProvider) this.playerProvider.get(), (VrOrientation) this.stateProvider.get(), (VrApi) this.vrApiProvider.get(), (VrRendererHolder) this.rendererProvider.get());
    }
}
