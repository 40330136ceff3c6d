// Stand-in for Sentry's EventProcessor (Sentry is not in the build): type only; events are not processed here.
package io.sentry;

public interface EventProcessor {
}
