// Stand-in for the Sentry SDK's scope callback under the invented name the code calls (Sentry is not in the build).
package io.sentry;

public interface a2_2 {
    void q(l0_2 scope);
}
