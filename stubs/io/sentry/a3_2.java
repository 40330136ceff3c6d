// Stand-in for the Sentry SDK's log level under the invented name the code calls (Sentry is not in the build).
package io.sentry;

public enum a3_2 {
    DEBUG, INFO, WARNING, ERROR, FATAL
}
