// Stand-in for the Sentry SDK's ANR marker under the invented name the code calls (Sentry is not in the build): its
// timestamp (a).
package io.sentry.android.core;

public final class u_2 {
    private final Long timestamp;

    public u_2(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Object a() {
        return timestamp;
    }
}
