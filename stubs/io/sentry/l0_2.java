// Stand-in for the Sentry SDK's scope interface under the invented name the code calls (Sentry is not in the build).
package io.sentry;

public interface l0_2 {
}
