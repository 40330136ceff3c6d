/*
 * Dependency-injection factory that builds a new VrOrientationController from two injected
 * providers on each get call.
 */
package com.bitmovin.player.core.orientation;

import android.content.Context;

import com.bitmovin.player.core.events.EventEmitter2;

import eo.f_2;

import javax.inject.Provider;

public final class VrOrientationControllerFactory implements eo.c {
    public final Provider contextProvider;

    public final Provider configProvider;

    public VrOrientationControllerFactory(f_2 contextProvider, f_2 configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // The provider stored as configProvider supplies the event emitter; if either provider
        // returns another type, the cast throws ClassCastException.
        EventEmitter2 eventEmitter = (EventEmitter2) this.configProvider.get();
        return new VrOrientationController(context, eventEmitter);

    }

}
