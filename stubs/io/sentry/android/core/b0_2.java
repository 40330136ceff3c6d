// Stand-in for the Sentry Android SDK's per-process device info holder under the invented name b0_2 (Sentry is not in
// the build): the shared instance h, made once from the application context and options.
package io.sentry.android.core;

import android.content.Context;

public final class b0_2 {
    public static volatile b0_2 h;
    public final Context context;
    public final SentryAndroidOptions options;

    public b0_2(Context context, SentryAndroidOptions options) {
        this.context = context;
        this.options = options;
    }
}
