// Stand-in for a Sentry metrics constant holder under the invented name io.sentry.metrics.c (Sentry is not used here).
package io.sentry.metrics;

public final class c {
    public static int b;
}
