// Stand-in for the Sentry Android SDK's connectivity network callback under the renamed name a_2 (not in the build):
// a network gained or lost tells the observer the provider's current status.
package io.sentry.android.core.internal.util;

import android.net.ConnectivityManager;
import android.net.Network;
import io.sentry.IConnectionStatusProvider;

public final class a_2 extends ConnectivityManager.NetworkCallback {
    private final IConnectionStatusProvider provider;
    private final IConnectionStatusProvider.IConnectionStatusObserver observer;

    public a_2(IConnectionStatusProvider provider, IConnectionStatusProvider.IConnectionStatusObserver observer) {
        this.provider = provider;
        this.observer = observer;
    }

    @Override
    public void onAvailable(Network network) {
        observer.onConnectionStatusChanged(provider.getConnectionStatus());
    }

    @Override
    public void onLost(Network network) {
        observer.onConnectionStatusChanged(provider.getConnectionStatus());
    }
}
