// Stand-in for the Cast SDK's logger under the name the code calls (not served): only the members the code calls.
package nc;

import android.util.Log;

public class h0_2 {
    public static final Logger G = new Logger("CastSession");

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
