// Stand-in for Glide's request manager connectivity listener under the name the code calls
// (com.bumptech.glide.l, an invented name): counts how often the device came back on line (where Glide restarts
// its failed requests, through onReconnect).
package com.bumptech.glide;

import ui.lifecycle.ConnectivityListener;

public class l implements ConnectivityListener {
    public int reconnects;
    public Runnable onReconnect;

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        if (!isConnected) return;
        reconnects++;
        if (onReconnect != null) onReconnect.run();
    }
}
