// Stand-in for the Sentry SDK's consumer interface under the invented name the code calls (Sentry is not in the build).
package io.sentry.util;

public interface a_2 {
    void accept(Object value);
}
