// Stand-in for Play services measurement internals: the device environment component (OS version, locale) under the name the code calls (not served): only the members the code calls.
package app.config;

import android.os.Build;
import java.util.Locale;

public class EnvironmentInfo {
    private final AnalyticsCore core;
    public String osVersion, locale;

    public EnvironmentInfo(AnalyticsCore core) {
        this.core = core;
        core.expectedCount++;
    }

    public void start() {
        osVersion = Build.VERSION.RELEASE;
        locale = Locale.getDefault().toString();
        core.initializedCount.incrementAndGet();
    }
}
