package ui.lifecycle;

/** Told when the device goes on or off line. */
public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
