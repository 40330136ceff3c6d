// Stand-in for the Sentry SDK under the invented name the code calls (Sentry is not in the build): a transport (ITransport; type only).
package io.sentry.transport;

public interface h_2 {
}
