// Stand-in for a Cast SDK class under the renamed name nc.h0_2 (not served): the code calls it both as the
// logger (static G) and as a cast session's device connection (CastSession.i): m() = connected, h() = checks the
// connection, v = the device's volume (0..1). Only the members the code calls.
package nc;

import android.util.Log;

public class h0_2 {
    public static final Logger G = new Logger("CastSession");

    public boolean connected;
    public double v;

    public boolean m() {
        return connected;
    }

    public void h() {
        if (!connected) throw new IllegalStateException("Not connected to a device");
    }

    public static class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void b(String format, Object... args) {
            Log.d(tag, String.format(format, args));
        }
    }
}
