/*
 * Holds media route state for one activity: a wrapper over the MediaRouter obtained from the
 * application context, a callback tied to this controller, a selector that starts empty and the
 * default dialog factory.
 */
package com.bitmovin.player.core.cast;

import android.app.Activity;

import androidx.mediarouter.app.MediaRouteDialogFactory;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import java.lang.ref.WeakReference;

public final class CastRouteController {
    public final MediaRouteDialogFactory dialogFactory;
    public final WeakReference<Activity> activityRef;
    public final app.cast2.MediaRouterWrapper router;
    public MediaRouteSelector selector;
    public final app.cast2.WeakMediaRouterCallback routerCallback;

    public CastRouteController(Activity context) {
        // Only a weak reference to the activity is kept, and the router is fetched through the
        // application context rather than the activity.
        this.activityRef = new WeakReference<>(context);
        MediaRouter mediaRouter = MediaRouter.getInstance(context.getApplicationContext());
        this.router = new app.cast2.MediaRouterWrapper(mediaRouter);
        this.routerCallback = new app.cast2.WeakMediaRouterCallback(this);
        // Until replaced, the selector is MediaRouteSelector.EMPTY and lists no control
        // categories.
        this.selector = MediaRouteSelector.EMPTY;
        MediaRouteDialogFactory mediaRouteDialogFactoryDefault = MediaRouteDialogFactory.getDefault();
        this.dialogFactory = mediaRouteDialogFactoryDefault;
    }
}
