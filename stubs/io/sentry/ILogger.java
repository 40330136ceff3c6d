// Stand-in for the Sentry SDK's ILogger (Sentry is not in the build): only the called members (k, i: its log calls
// under the invented level name a3_2).
package io.sentry;

public interface ILogger {
    void log(SentryLevel level, String message, Object... args);

    default void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        log(level, String.format(message, args), throwable);
    }

    default void k(a3_2 level, String message, Object... args) {
        log(SentryLevel.valueOf(level.name()), message, args);
    }

    default void g(a3_2 level, Throwable throwable, String message, Object... args) {
        log(SentryLevel.valueOf(level.name()), String.format(message, args), throwable);
    }

    default void i(a3_2 level, String message, Throwable throwable) {
        log(SentryLevel.valueOf(level.name()), message, throwable);
    }
}
