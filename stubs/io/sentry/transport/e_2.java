// Stand-in for the Sentry SDK under the invented name the code calls (Sentry is not in the build): the asynchronous HTTP transport; nothing is sent from here.
package io.sentry.transport;

import io.sentry.o3_2;

public class e_2 implements h_2 {
    public final o3_2 options;
    public final o3_2 X;
    public final o_2 rateLimiter;
    public final Object transportGate;
    public final wf.c requestDetails;

    public e_2(o3_2 options, o_2 rateLimiter, Object transportGate, wf.c requestDetails) {
        this.options = options;
        this.X = options;
        this.rateLimiter = rateLimiter;
        this.transportGate = transportGate;
        this.requestDetails = requestDetails;
    }
}
