// Stand-in for the Sentry SDK's integration under the invented name the code calls (Sentry is not in the build): registered with the options (k), told of the scope (i), closed.
package io.sentry;

public interface i4_2 extends java.io.Closeable {
    void i(p0_2 scope);

    void k(x3_2 options);
}
