// Stand-in for the Sentry SDK's Android envelope cache under the invented name the code calls (Sentry is not in the
// build).
package io.sentry.android.core.cache;

public class a_2 extends io.sentry.cache.b_2 {
    public static int f0;
}
