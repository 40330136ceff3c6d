// Stand-in for the Sentry SDK under the invented name the code calls (Sentry is not in the build): the options (transportGate).
package io.sentry;

public class o3_2 {
    public Object transportGate;
}
