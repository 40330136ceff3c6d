// Stand-in for the Sentry SDK's data category under the invented name the code calls (Sentry is not in the build).
package io.sentry;

public enum i_2 {
    All
}
