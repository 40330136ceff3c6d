// Stand-in for the Sentry SDK's JSON reader "next value" callback under the invented name the code calls (Sentry is not
// in the build).
package io.sentry;

public interface z0 {
    Object n() throws Exception;
}
