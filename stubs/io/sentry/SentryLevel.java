// Stand-in for the Sentry SDK's SentryLevel (Sentry is not in the build).
package io.sentry;

public enum SentryLevel {
    DEBUG, INFO, WARNING, ERROR, FATAL
}
