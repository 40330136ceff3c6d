// Stand-in for the Sentry SDK's scope under the invented name the code calls (Sentry is not in the build).
package io.sentry;

public class p0_2 {
}
