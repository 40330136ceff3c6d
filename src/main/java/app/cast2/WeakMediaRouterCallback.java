/*
 * Lets a MediaRouter callback stay registered without keeping a CastRouteController alive. None of
 * the six provider and route events touches the handler. Each one only calls removeIfHandlerGone
 * to test whether the weak reference has been cleared, so the callback unregisters on the first
 * router event after the handler is collected.
 */
package app.cast2;

import ag.c1;

import androidx.mediarouter.media.MediaRouter;

import com.bitmovin.player.core.cast.CastRouteController;

import java.lang.ref.WeakReference;

/**
 * MediaRouter callback that holds its handler weakly and removes itself from the
 * router once the handler is gone.
 */
public final class WeakMediaRouterCallback extends MediaRouter.Callback {
    /**
     * This is the only link to the handler; once garbage collection clears it, get() returns null.
     */
    public final WeakReference handlerRef;

    public WeakMediaRouterCallback(CastRouteController handler) {
        c1.u(handler, "handler");
        this.handlerRef = new WeakReference(handler);
    }

    /**
     * While the handler is reachable this does nothing; handlerAlive is set to 1 or 0 by the null
     * test, and only 0 leads to removeCallback on the router that was passed in.
     */
    public final void removeIfHandlerGone(MediaRouter mediaRouter) {
        int handlerAlive;
        if (this.handlerRef.get() != null) {
            handlerAlive = 1;
        } else {
            handlerAlive = 0;
        }
        if (handlerAlive != 0) return;
        mediaRouter.removeCallback(this);
    }

    /**
     * Each provider or route event ends in the same check, made against the router that reported
     * it.
     */
    @Override
    public final void onProviderAdded(MediaRouter router, MediaRouter.ProviderInfo providerInfo) {
        c1.u(router, "router");
        c1.u(providerInfo, "provider");
        this.removeIfHandlerGone(router);
    }

    @Override
    public final void onProviderChanged(MediaRouter router, MediaRouter.ProviderInfo providerInfo) {
        c1.u(router, "router");
        c1.u(providerInfo, "provider");
        this.removeIfHandlerGone(router);
    }

    @Override
    public final void onProviderRemoved(MediaRouter router, MediaRouter.ProviderInfo providerInfo) {
        c1.u(router, "router");
        c1.u(providerInfo, "provider");
        this.removeIfHandlerGone(router);
    }

    @Override
    public final void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo routeInfo) {
        c1.u(router, "router");
        c1.u(routeInfo, "info");
        this.removeIfHandlerGone(router);
    }

    @Override
    public final void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo routeInfo) {
        c1.u(router, "router");
        c1.u(routeInfo, "info");
        this.removeIfHandlerGone(router);
    }

    @Override
    public final void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo routeInfo) {
        c1.u(router, "router");
        c1.u(routeInfo, "info");
        this.removeIfHandlerGone(router);
    }
}
