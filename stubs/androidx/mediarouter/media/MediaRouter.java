// Stand-in for androidx.mediarouter's MediaRouter (not served): one router per process holding its callbacks; no
// routes are discovered here (no route providers on this machine), so no callback is called. Only the members the code calls.
package androidx.mediarouter.media;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaRouter {
    private static MediaRouter instance;
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    public static synchronized MediaRouter getInstance(Context context) {
        if (instance == null) instance = new MediaRouter();
        return instance;
    }

    public void addCallback(MediaRouteSelector selector, Callback callback) {
        callbacks.add(callback);
    }

    /** The callbacks added and not removed (for tests). */
    public List<Callback> callbacks() {
        return callbacks;
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public static final class ProviderInfo {
    }

    public static final class RouteInfo {
        public int playbackType;
        public final android.os.Bundle extras = new android.os.Bundle();

        public int getPlaybackType() {
            return playbackType;
        }

        public android.os.Bundle getExtras() {
            return extras;
        }
    }

    public abstract static class Callback {
        public void onProviderAdded(MediaRouter router, ProviderInfo provider) {
        }

        public void onProviderChanged(MediaRouter router, ProviderInfo provider) {
        }

        public void onProviderRemoved(MediaRouter router, ProviderInfo provider) {
        }

        public void onRouteAdded(MediaRouter router, RouteInfo route) {
        }

        public void onRouteChanged(MediaRouter router, RouteInfo route) {
        }

        public void onRouteRemoved(MediaRouter router, RouteInfo route) {
        }
    }
}
