// Stand-in for the Sentry SDK's lazy evaluator interface under the invented name the code calls (Sentry is not in the
// build).
package io.sentry.util;

public interface c {
    Object l();
}
