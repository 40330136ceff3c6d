// Stand-in for the Sentry Android frame metrics collector under the invented name the code calls (Sentry is not in the build): its Choreographer (g0).
package io.sentry.android.core.internal.util;

public class j_2 {
    public static int m0;
    public android.view.Choreographer g0;
}
