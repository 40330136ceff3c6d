// Stand-in for the Cast SDK's CastContext under the renamed name oc.b_2 (g = getSharedInstance, b = route selector,
// e = cast options, c = session manager); set up with install(...) by whoever plays the cast device; without one, a context with no device.
package oc;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;

public final class b_2 {
    private static b_2 shared;

    public final Options e;
    public final String deviceName;
    private final MediaRouteSelector selector;
    private final SessionManager sessionManager = new SessionManager();

    public b_2(Options options, String deviceName, MediaRouteSelector selector) {
        this.e = options;
        this.deviceName = deviceName;
        this.selector = selector;
    }

    public static void install(b_2 context) {
        shared = context;
    }

    /** Without a cast device installed, the shared context still stands, with no device to choose. */
    public static b_2 g(Context context) {
        if (shared == null) {
            shared = new b_2(new Options(0), null, null);
        }
        return shared;
    }

    /** The cast device chooser: this stand-in plays one device, which is picked (its session starts). */
    public void chooseDevice() {
        sessionManager.startSession(deviceName);
    }

    public SessionManager c() {
        return sessionManager;
    }

    /** The player's own cast state listeners (the cast playback controller's); this stand-in only keeps them. */
    private final java.util.Set<Object> stateListeners = new java.util.LinkedHashSet<>();

    public void addStateListener(Object listener) {
        stateListeners.add(listener);
    }

    public void removeStateListener(Object listener) {
        stateListeners.remove(listener);
    }

    public MediaRouteSelector b() {
        return selector;
    }

    /** CastOptions: k0 is 1 when the Cast SDK's own device dialog is used. */
    public static final class Options {
        public final int k0;

        public Options(int k0) {
            this.k0 = k0;
        }
    }
}
