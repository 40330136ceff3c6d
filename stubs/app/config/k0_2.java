// Stand-in for Play services measurement internals: the logger with its level fields under the name the code calls (not served): only the members the code calls.
package app.config;

import android.util.Log;

public class k0_2 {
    public final Level c0 = new Level(), f0 = new Level(), h0 = new Level(), i0 = new Level(), k0 = new Level();

    public static Object w(String appId) {
        return appId;
    }

    public static class Level {
        public void b(Object arg, String message) {
            Log.d("FA", message + ": " + arg);
        }

        public void c(Object arg, String message, Object arg2) {
            Log.d("FA", message + ": " + arg + ", " + arg2);
        }

        public void d(String message) {
            Log.d("FA", message);
        }
    }
}
