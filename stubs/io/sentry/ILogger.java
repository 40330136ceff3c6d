// Stand-in for the Sentry SDK's ILogger (Sentry is not in the build): only the called member.
package io.sentry;

public interface ILogger {
    void log(SentryLevel level, String message, Object... args);
}
