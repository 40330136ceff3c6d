// Stand-in for Play services measurement's service under the invented name the code calls (not served): its shared
// preferences (D), its config (n; E tells whether a flag is on: off here) and its log (i; c0 the error log).
package app.config;

public class t0_2 {
    public final android.content.SharedPreferences prefs;
    private final Config config = new Config();
    private final Log log = new Log();

    public t0_2(android.content.SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public android.content.SharedPreferences D() {
        return prefs;
    }

    public Config n() {
        return config;
    }

    public Log i() {
        return log;
    }

    public static final class Config {
        public boolean E(String appId, Object flag) {
            return false;
        }
    }

    public static final class Log {
        public final Writer c0 = new Writer();
    }

    public static final class Writer {
        public void b(Object value, String message) {
            android.util.Log.e("FA", message + ": " + value);
        }

        public void d(String message) {
            android.util.Log.e("FA", message);
        }
    }
}
