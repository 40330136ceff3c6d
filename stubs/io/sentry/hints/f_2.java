// Stand-in for the Sentry SDK's flushable hint under the invented name the code calls (Sentry is not in the build):
// d() tells whether the flush finished in time.
package io.sentry.hints;

public interface f_2 {
    boolean d();
}
