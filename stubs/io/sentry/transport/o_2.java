// Stand-in for the Sentry SDK under the invented name the code calls (Sentry is not in the build): the transport's rate limiter.
package io.sentry.transport;

import io.sentry.o3_2;

public class o_2 {
    public final o3_2 options;

    public o_2(o3_2 options) {
        this.options = options;
    }
}
