// Stand-in for the Cast SDK's Logger under the invented name the code calls (not served): tc.b_2 with a formatted debug log.
package logging;

public class DebugLogger extends tc.b_2 {
    public DebugLogger(String tag) {
        super(tag);
    }

    public void debug(String message, Object... args) {
        b(format(message, args));
    }
}
