// Stand-in for the Sentry Android temperature sensor integration (Sentry is not in the build): its lock (c0), whether it was closed (Z), and a starts it (no sensors here).
package io.sentry.android.core;

public class TempSensorBreadcrumbsIntegration {
    public final Object c0 = new Object();
    public boolean Z;

    public void a(io.sentry.o3_2 options) {
    }
}
