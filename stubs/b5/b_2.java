// Stand-in for the merged lambda class the code calls as b5.b_2 (an invented name; Glide's connectivity monitor's
// posted change): kind 1 tells the network callback's listener, on the thread it runs on, that the device went on or
// off line.
package b5;

import ui.lifecycle.ConnectivityListener;
import ui.lifecycle.NetworkCallbackAdapter;

public final class b_2 implements Runnable {
    private final Object owner;
    private final boolean connected;
    private final int kind;

    public b_2(Object owner, boolean connected, int kind) {
        this.owner = owner;
        this.connected = connected;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) throw new IllegalStateException("kind " + kind);
        ((ConnectivityListener) ((NetworkCallbackAdapter) owner).target).onConnectivityChanged(connected);
    }
}
