// Stand-in for the Sentry SDK's hub under the invented name the code calls (Sentry is not in the build): f = its rate
// limiter, or null; the limiter's b tells whether a data category is limited.
package io.sentry;

public interface f0_2 {
    RateLimiter f();

    /** Flushes within the timeout (nothing is queued here). */
    default void g(long timeoutMillis) {
    }

    interface RateLimiter {
        boolean b(i_2 category);
    }
}
