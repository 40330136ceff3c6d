// Stand-in for the Sentry SDK's SentryId under the invented name the code calls (Sentry is not in the build): a random
// 32-hex id.
package io.sentry.protocol;

public final class t_2 {
    private final String id = java.util.UUID.randomUUID().toString().replace("-", "");

    @Override
    public String toString() {
        return id;
    }
}
