// Stand-in for the Sentry SDK's current date provider under the invented name the code calls (Sentry is not in the build): j = the time in ms.
package io.sentry.transport;

public class g_2 {
    public long j() {
        return System.currentTimeMillis();
    }
}
