// Stand-in for the Cast SDK's logger under the invented name the code calls (not served): writes to android.util.Log.
package logging;

public class DebugLogger {
    public final String tag;

    public DebugLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        android.util.Log.d(tag, String.format(format, args));
    }
}
