// Stand-in for the Cast SDK's Logger under the invented name tc.b_2 (not served): a tagged debug log.
package tc;

public class b_2 {
    public final String tag;

    public b_2(String tag) {
        this.tag = tag;
    }

    public void b(String message) {
        android.util.Log.d(tag, message);
    }

    /** The message, formatted with the arguments when there are any. */
    public String format(String message, Object[] args) {
        return args.length == 0 ? message : String.format(java.util.Locale.ROOT, message, args);
    }
}
