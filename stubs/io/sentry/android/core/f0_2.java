// Stand-in for the Sentry SDK's frame metrics listener under the invented name the code calls (Sentry is not in the build): the frames' measurements (l) and their end (p).
package io.sentry.android.core;

public interface f0_2 {
    java.util.List l(io.sentry.q0_2 frames);

    void p(io.sentry.q0_2 frames);
}
