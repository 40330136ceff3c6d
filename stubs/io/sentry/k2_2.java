// Stand-in for a Sentry envelope header under the invented name io.sentry.k2_2 (Sentry is not in the build).
package io.sentry;

public final class k2_2 {
}
