/*
 * Implements the VR API with no effect: setters ignore their arguments, and getters return null,
 * false or 0.0.
 */
package com.bitmovin.player.core.vr;

import ag.c1;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

public final class NoOpVrApi implements VrApi {
    /**
     * Returns null rather than a default ViewingDirection, so callers reading the direction
     * through this API must handle null.
     */
    @Override // com.bitmovin.player.api.vr.VrApi
    public final ViewingDirection b() {
        return null;
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final boolean d() {
        return false;
    }

    /**
     * Unlike the other setters, this one still passes its argument to c1.u before doing nothing.
     */
    @Override // com.bitmovin.player.api.vr.VrApi
    public final void e(Vector3 direction) {
        c1.u(direction, "direction");
    }

    /**
     * Both double getters return 0.0 regardless of earlier setter calls.
     */
    @Override // com.bitmovin.player.api.vr.VrApi
    public final double f() {
        return 0.0d;
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void g(double value) {
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void h(OrientationProvider orientationProvider) {
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void i(ViewingDirection viewingDirection) {
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final double j() {
        return 0.0d;
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void k(double value) {
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void l(boolean value) {
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void m(VrRenderer vrRenderer) {
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final boolean n() {
        return false;
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void o(boolean value) {
    }
}
