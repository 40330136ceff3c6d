// Stand-in for the Google Mobile Ads SDK internals: the SDK root (error reporter, clock, webview utilities) under the name the code calls (not served): only the members the code calls.
package ub;

public class k_2 {
    public static final k_2 A = new k_2();
    public final Reporter g = new Reporter();
    public final Object j = new Object();
    public final yb.m0_2 e = new yb.m0_2();
    public final yb.l0_2 c = new yb.l0_2();

    public static class Reporter {
        public void f(String where, Throwable t) {
        }
    }
}
