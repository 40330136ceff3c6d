// Stand-in for the Sentry SDK's envelope sender under the invented name the code calls (Sentry is not in the build):
// g is its logger.
package io.sentry;

public class q_2 {
    public ILogger g;
}
