// Stand-in for the Sentry SDK's envelope cache base under the invented name the code calls (Sentry is not in the build):
// its options (x) and the UTF-8 charset it writes with (d0).
package io.sentry.cache;

public class b_2 {
    public static final java.nio.charset.Charset d0 = java.nio.charset.StandardCharsets.UTF_8;
    public io.sentry.SentryOptions x;
}
