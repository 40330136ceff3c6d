// Stand-in for the Sentry SDK's scope cache observer under the invented name the code calls (Sentry is not in the build): a is the options.
package io.sentry.cache;

public class e_2 {
    public final io.sentry.o3_2 a;

    public e_2(io.sentry.o3_2 a) {
        this.a = a;
    }
}
