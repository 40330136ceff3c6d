// Stand-in for the Sentry SDK's cache file helper under the invented name the code calls (Sentry is not in the build): no
// cache directory is set up in the options, so d (write a value) and a (delete) touch no file.
package io.sentry.cache;

public final class a_2 {
    public static void d(io.sentry.o3_2 options, Object value, String dir, String file) {
    }

    public static void a(io.sentry.o3_2 options, String dir, String file) {
    }
}
