/*
 * Keeps the given listener registered with the shared AnimatedViewState while started. onStart
 * adds it to the listener set and onStop removes it, each under the state's lock and each followed
 * by the state's added or removed hook. onDestroy does nothing, so the listener is unregistered
 * only through onStop.
 */
package ui.lifecycle;

import android.content.Context;

import java.util.Set;

public final class RequestManagerLifecycle implements NetworkMonitor {
    public final Context context;
    public final ConnectivityListener listener;

    public RequestManagerLifecycle(Context context, com.bumptech.glide.l listener) {
        // Keeping the application context means this object holds no Activity, and getInstance
        // receives the same long-lived context on every call.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        AnimatedViewState state = AnimatedViewState.getInstance(this.context);
        ConnectivityListener connectivityListener = this.listener;
        synchronized (state) {
            ((Set) state.listeners).add(connectivityListener);
            state.onListenerAdded();
        }
    }

    @Override
    public final void onStop() {
        AnimatedViewState state = AnimatedViewState.getInstance(this.context);
        ConnectivityListener connectivityListener = this.listener;
        synchronized (state) {
            ((Set) state.listeners).remove(connectivityListener);
            // Removing an absent listener changes nothing, yet onListenerRemoved is still called.
            state.onListenerRemoved();
        }
    }
}
