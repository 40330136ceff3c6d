// Stand-in for the Sentry SDK's gesture listener under the invented name the code calls (Sentry is not in the build).
package io.sentry.android.core.internal.gestures;

public class e_2 {
    /** The active UI transaction (null: none) and the options. */
    public io.sentry.ITransaction Z;
    public io.sentry.SentryOptions X;
}
