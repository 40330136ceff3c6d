// Stand-in for the Sentry Android performance provider's activity callbacks under the invented name the code calls (Sentry is not in the build): Y is the provider.
package io.sentry.android.core;

public abstract class r0_2 implements android.app.Application.ActivityLifecycleCallbacks {
    public SentryPerformanceProvider Y;
}
