// Stand-in for the Google Mobile Ads SDK internals: CSI timing helper under the name the code calls (not served): only the members the code calls.
package x1;

public final class b_2 {
    public static void g(Object reporter, String key, long ms) {
    }
}
