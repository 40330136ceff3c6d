// Stand-in for the Sentry SDK's IConnectionStatusProvider (Sentry is not in the build): only the members the code calls.
package io.sentry;

public interface IConnectionStatusProvider {
    enum ConnectionStatus { UNKNOWN, CONNECTED, DISCONNECTED, NO_PERMISSION }

    interface IConnectionStatusObserver {
        void onConnectionStatusChanged(ConnectionStatus status);
    }

    ConnectionStatus getConnectionStatus();

    String getConnectionType();

    boolean addConnectionStatusObserver(IConnectionStatusObserver observer);

    void removeConnectionStatusObserver(IConnectionStatusObserver observer);
}
