// Stand-in (type only) for the Sentry SDK's trace context under the invented name the code calls (Sentry is not in the build).
package io.sentry;

public class y3_2 {
}
