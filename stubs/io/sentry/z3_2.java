// Stand-in for the Sentry SDK's SpanId under the invented name the code calls (Sentry is not in the build): a random
// 16-hex id.
package io.sentry;

public final class z3_2 {
    private final String id = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 16);

    @Override
    public String toString() {
        return id;
    }
}
