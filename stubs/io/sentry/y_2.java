// Stand-in for a Sentry SDK holder of the options under the invented name the code calls (Sentry is not in the build).
package io.sentry;

public class y_2 {
    public final o3_2 a;

    public y_2(o3_2 a) {
        this.a = a;
    }
}
