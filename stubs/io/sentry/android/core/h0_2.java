// Stand-in for the Sentry SDK's app start tracker under the invented name the code calls (Sentry is not in the build):
// x holds the session start time.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public class h0_2 {
    public final AtomicLong x = new AtomicLong();
}
