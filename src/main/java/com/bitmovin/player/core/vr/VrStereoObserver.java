/*
 * Observes a Boolean stereo property and, after each real change, emits VrStereoChanged with the
 * new value through the DefaultVrApi's event emitter.
 */
package com.bitmovin.player.core.vr;

import ag.c1;

import kotlin.reflect.KProperty;

import com.bitmovin.player.api.event.PlayerEvent;

public final class VrStereoObserver extends kotlin.properties.ObservableProperty<Boolean> {

    public final DefaultVrApi defaultVrApi;

    public VrStereoObserver(Boolean initialValue, DefaultVrApi defaultVrApi) {
        super(initialValue);
        this.defaultVrApi = defaultVrApi;
    }

    @Override
    protected final void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        c1.u(property, "property");
        boolean stereo = (Boolean) newValue;
        // An assignment that keeps the same value emits nothing. For example, false to true emits
        // VrStereoChanged(true), while true to true emits nothing.
        if (((Boolean) oldValue).booleanValue() != stereo) {
            this.defaultVrApi.eventEmitter.W(new PlayerEvent.VrStereoChanged(stereo));
        }
    }
}
