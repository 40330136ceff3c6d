// Stand-in for the Sentry SDK's app start tracker under the invented name the code calls (Sentry is not in the build):
// x holds the session start time; c0 = its hub (c adds a breadcrumb, k ends the session).
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public class h0_2 {
    public final AtomicLong x = new AtomicLong();
    public final Hub c0 = new Hub();

    public static class Hub {
        public final java.util.List<io.sentry.e_2> breadcrumbs = new java.util.concurrent.CopyOnWriteArrayList<>();
        public boolean sessionEnded;

        public void c(io.sentry.e_2 breadcrumb) {
            breadcrumbs.add(breadcrumb);
        }

        public void k() {
            sessionEnded = true;
        }
    }
}
