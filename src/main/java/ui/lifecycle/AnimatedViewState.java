package ui.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import java.util.HashSet;
import java.util.Set;

/**
 * A merged class. Made by getInstance: the process-wide connectivity watch: while any listener is registered it
 * follows the default network and tells every listener, on the main thread, when the device goes on or off line.
 * Made by new AnimatedViewState(kind, 0): the highlight animation state of a comment row (its animator, its set,
 * whether it runs, whether its first frame was seen).
 */
public final class AnimatedViewState {
    private static AnimatedViewState instance;
    public final Set<ConnectivityListener> listeners = new HashSet<>();
    private final ConnectivityManager connectivityManager;
    private final ConnectivityBroadcaster broadcaster = new ConnectivityBroadcaster(this);
    private ConnectivityManager.NetworkCallback callback;
    public final int kind;
    public Object valueAnimator;
    public Object animatorSet;
    public boolean active;
    public boolean started;
    /** PAL's nonce timings logger (the nonce code reads these): on or off, its sampling denominator, its reporter. */
    public boolean enabled;
    public Object denominator;
    public Object reporter;

    public AnimatedViewState(int kind, int unused) {
        this.kind = kind;
        connectivityManager = null;
    }

    private AnimatedViewState(Context context) {
        kind = 0;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized AnimatedViewState getInstance(Context context) {
        if (instance == null) instance = new AnimatedViewState(context.getApplicationContext());
        return instance;
    }

    public synchronized void onListenerAdded() {
        if (callback != null || listeners.isEmpty()) return;
        // NetworkCallbackAdapter kind 0: each change is posted to the main thread for the broadcaster.
        callback = new NetworkCallbackAdapter(broadcaster, 0);
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    public synchronized void onListenerRemoved() {
        if (callback == null || !listeners.isEmpty()) return;
        connectivityManager.unregisterNetworkCallback(callback);
        callback = null;
    }

    /** PAL's flag text: "1" for true, "0" otherwise. */
    public static String flag(Boolean value) {
        return Boolean.TRUE.equals(value) ? "1" : "0";
    }

    /** PAL's nonce error report (a NonceSession's logger): the code is logged. */
    public void reportError(int code, com.google.android.gms.internal.pal.pe_2 status) {
        android.util.Log.w("PAL", "Nonce request failed with error code " + code);
    }
}
