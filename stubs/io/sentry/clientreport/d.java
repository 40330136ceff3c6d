// Stand-in for the Sentry SDK's discard reason under the invented name the code calls (Sentry is not in the build).
package io.sentry.clientreport;

public enum d {
    NETWORK_ERROR
}
