// Stand-in for the Sentry Android app lifecycle integration (Sentry is not in the build): a registers it with a hub (no process lifecycle watched here).
package io.sentry.android.core;

public class AppLifecycleIntegration {
    public void a(io.sentry.f0_2 hub) {
    }
}
