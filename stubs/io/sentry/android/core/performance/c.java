// Stand-in for the Sentry Android app start metrics under the invented name the code calls (Sentry is not in the build): the shared instance and its two time spans (j resets one).
package io.sentry.android.core.performance;

public final class c {
    private static final c instance = new c();
    public final Span b = new Span(), c = new Span();

    public static c c() {
        return instance;
    }

    public static final class Span {
        public long start, stop;

        public void j() {
            start = 0;
            stop = 0;
        }
    }
}
