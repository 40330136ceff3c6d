// Stand-in for the Sentry Android ANR watchdog under the invented name the code calls (Sentry is not in the build): the last tick time (e0) and whether a tick is pending (f0).
package io.sentry.android.core;

public class a_2 {
    public static int i0;
    public volatile long e0;
    public final java.util.concurrent.atomic.AtomicBoolean f0 = new java.util.concurrent.atomic.AtomicBoolean();
}
