// Stand-in for the Sentry SDK under the invented name the code calls (Sentry is not in the build): the transport factory (ITransportFactory).
package io.sentry;

public interface s0_2 {
    io.sentry.transport.h_2 j(o3_2 options, wf.c requestDetails);
}
