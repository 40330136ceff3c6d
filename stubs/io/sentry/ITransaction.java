// Stand-in for the Sentry SDK's ITransaction (Sentry is not in the build): its name.
package io.sentry;

public interface ITransaction {
    String getName();
}
