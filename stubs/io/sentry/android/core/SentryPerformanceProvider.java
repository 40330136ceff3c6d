// Stand-in for the Sentry Android performance provider (Sentry is not in the build): its application (y) and activity callbacks (X).
package io.sentry.android.core;

public class SentryPerformanceProvider {
    public android.app.Application y;
    public r0_2 X;
}
