/*
 * Forwards VR API calls to a local player's VR API and, when casting, to a cast source's VR API.
 * Getters read from one API chosen by getActiveVrApi: the cast one when a cast source exists and
 * the remote control holder reports casting, otherwise the local one. Setters build an action
 * object from their argument and hand it to applyToAll or applyWhenCasting. Both helpers run the
 * action on the local API last in every case; they differ only in whether the cast API gets it
 * whenever present or just while casting.
 */
package com.bitmovin.player.core.vr;

import vrsupport.VrApiAction;

import ag.c1;

import com.bitmovin.player.api.casting.RemoteControlApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.cast.RemoteControlHolder;
import com.bitmovin.player.core.playback.CastSource;
import com.bitmovin.player.core.playback.PlayerImpl;

import vrsupport.VrBooleanAction;
import vrsupport.VrDoubleAction;

public final class DelegatingVrApi implements VrApi {

    /**
     * Receives every setter action and serves the getters whenever casting is not active.
     */
    public final PlayerImpl localPlayer;

    /**
     * May be null, in which case only the local API is used. The setters also skip a cast source
     * whose vrApi is null.
     */
    public final CastSource castSource;

    /**
     * May be null, which every casting check treats as not casting.
     */
    public final RemoteControlHolder remoteControlHolder;

    /**
     * localPlayer is passed to c1.u; the other two arguments are accepted as null and checked at
     * each use.
     */
    public DelegatingVrApi(PlayerImpl localPlayer, CastSource castSource, RemoteControlHolder remoteControlHolder) {
        c1.u(localPlayer, "localPlayer");
        this.localPlayer = localPlayer;
        this.castSource = castSource;
        this.remoteControlHolder = remoteControlHolder;
    }

    // The cast VR API is used while casting, the local one otherwise
    public final VrApi getActiveVrApi() {
        CastSource castSource = this.castSource;
        if (castSource != null) {
            RemoteControlApi remoteControlApi = this.remoteControlHolder;
            if (remoteControlApi != null ? remoteControlApi.isCasting() : false) {
                return castSource.vrApi;
            }
        }
        return this.localPlayer.vrApi;
    }

    /**
     * The cast API gets the action whenever it exists, casting or not. The local API always gets
     * it afterwards.
     */
    public final void applyToAll(vo.l action) {
        CastSource castSource = this.castSource;
        if (castSource != null) {
            VrApi castVrApi = castSource.vrApi;
            if (castVrApi != null) {
                action.invoke(castVrApi);
            }
        }
        action.invoke(this.localPlayer.vrApi);
    }

    /**
     * The cast API gets the action only while isCasting returns true. The local API gets it in
     * every case, after the cast one.
     */
    public final void applyWhenCasting(vo.l action) {
        CastSource castSource = this.castSource;
        if (castSource != null) {
            VrApi castVrApi = castSource.vrApi;
            if (castVrApi != null) {
                RemoteControlApi remoteControlApi = this.remoteControlHolder;
                VrApi activeCastVrApi = (remoteControlApi != null ? remoteControlApi.isCasting() : false) ? castVrApi : null;
                if (activeCastVrApi != null) {
                    action.invoke(activeCastVrApi);
                }
            }
        }
        action.invoke(this.localPlayer.vrApi);
    }

    /**
     * Getters read only from the API that getActiveVrApi picks, so while casting they reflect the
     * cast side rather than the local player.
     */
    @Override // com.bitmovin.player.api.vr.VrApi
    public final ViewingDirection b() {
        return getActiveVrApi().b();
    }

    /**
     * Goes through applyWhenCasting, as do i and l. The other setters use applyToAll.
     */
    @Override // com.bitmovin.player.api.vr.VrApi
    public final void e(Vector3 direction) {
        c1.u(direction, "direction");
        applyWhenCasting(new VrApiAction(direction, 1));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final double f() {
        return getActiveVrApi().f();
    }

    /**
     * The orientation provider, like the renderer and the values given to o, k and g, reaches the
     * cast API even when not casting.
     */
    @Override // com.bitmovin.player.api.vr.VrApi
    public final void h(OrientationProvider orientationProvider) {
        applyToAll(new VrApiAction(orientationProvider, 3));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void i(ViewingDirection viewingDirection) {
        applyWhenCasting(new VrApiAction(viewingDirection, 4));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final double j() {
        return getActiveVrApi().j();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final boolean n() {
        return getActiveVrApi().n();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void o(boolean value) {
        applyToAll(new VrBooleanAction(value, 0));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final boolean d() {
        return getActiveVrApi().d();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void l(boolean value) {
        applyWhenCasting(new VrBooleanAction(value, 1));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void k(double value) {
        applyToAll(new VrDoubleAction(value, 0));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void g(double value) {
        applyToAll(new VrDoubleAction(value, 1));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void m(VrRenderer vrRenderer) {
        applyToAll(new VrApiAction(vrRenderer, 2));
    }
}
