// Stand-in for Play services measurement internals: the event name tables under the name the code calls (not served): only the members the code calls.
package n9;

public final class a_2 {
    public static final String[] Y = new String[0];
    public static final String[] y = new String[0];
}
