// Stand-in for the Sentry SDK's Android options (Sentry is not in the build): only the called members.
package io.sentry.android.core;

import io.sentry.ILogger;
import io.sentry.o3_2;

public class SentryAndroidOptions extends o3_2 {
    public String outboxPath;

    public String getOutboxPath() {
        return outboxPath;
    }
}
