// Stand-in for the Sentry SDK's scope transaction callback under the invented name the code calls (Sentry is not in the
// build).
package io.sentry;

public interface y1_2 {
    void a(ITransaction transaction);
}
