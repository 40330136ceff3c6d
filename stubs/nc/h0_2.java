// Stand-in for the Cast SDK's device connection of a cast session under the renamed name nc.h0_2 (CastSession.i):
// m() = connected, h() = checks the connection, v = the device's volume (0..1).
package nc;

public class h0_2 {
    public boolean connected;
    public double v;

    public boolean m() {
        return connected;
    }

    public void h() {
        if (!connected) throw new IllegalStateException("Not connected to a device");
    }
}
