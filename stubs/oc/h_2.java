// Stand-in for the Cast SDK's Session under the renamed name oc.h_2 (a session with a cast device): a() = isConnected,
// b() = isConnecting. Set by the SessionManager stand-in that plays the device.
package oc;

public class h_2 {
    boolean connecting;
    boolean connected;

    public boolean a() {
        return connected;
    }

    public boolean b() {
        return connecting;
    }
}
