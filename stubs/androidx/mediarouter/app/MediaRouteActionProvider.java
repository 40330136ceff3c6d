// Stand-in for androidx.mediarouter's MediaRouteActionProvider (not served): the cast button of a menu item; keeps its
// dialog factory and visibility; its router, router callback and selector are the project's CastRouteController's.
package androidx.mediarouter.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.core.view.ActionProvider;
import androidx.mediarouter.media.MediaRouteSelector;

public class MediaRouteActionProvider extends ActionProvider {
    private final com.bitmovin.player.core.cast.CastRouteController controller;
    private MediaRouteDialogFactory dialogFactory;
    private boolean alwaysVisible;

    public MediaRouteActionProvider(Context context) {
        super(context);
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        controller = new com.bitmovin.player.core.cast.CastRouteController((Activity) context);
    }

    @Override
    public View onCreateActionView() {
        return new View(getContext());
    }

    /** Listens on the router for the selector's routes (with the controller's callback) instead of the old one's. */
    public void setRouteSelector(MediaRouteSelector selector) {
        if (selector.equals(controller.selector)) return;
        if (!controller.selector.isEmpty()) controller.router.router.removeCallback(controller.routerCallback);
        if (!selector.isEmpty()) controller.router.router.addCallback(selector, controller.routerCallback);
        controller.selector = selector;
    }

    public MediaRouteSelector getRouteSelector() {
        return controller.selector;
    }

    public void setDialogFactory(MediaRouteDialogFactory factory) {
        this.dialogFactory = factory;
    }

    public MediaRouteDialogFactory getDialogFactory() {
        return dialogFactory != null ? dialogFactory : controller.dialogFactory;
    }

    public void setAlwaysVisible(boolean alwaysVisible) {
        this.alwaysVisible = alwaysVisible;
    }

    public boolean isAlwaysVisible() {
        return alwaysVisible;
    }
}
