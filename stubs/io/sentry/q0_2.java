// Stand-in (type only) for a Sentry SDK value under the invented name the code calls (Sentry is not in the build).
package io.sentry;

public class q0_2 {
}
