// Stand-in for the Sentry SDK's PropagationContext (Sentry is not in the build); the first commit's merged
// app.core3.MultiHelper kind 18 plays it there, and CallbackDispatcher.b points at this until MultiHelper compiles.
package io.sentry;

public final class PropagationContext {
    public Object traceId = new io.sentry.protocol.t_2();
}
