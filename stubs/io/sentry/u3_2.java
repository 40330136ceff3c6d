// Stand-in for the Sentry SDK's tracer under the invented name the code calls (Sentry is not in the build): a named
// transaction.
package io.sentry;

public class u3_2 implements ITransaction {
    private final String name;

    public u3_2(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
