// Stand-in for the Sentry SDK's options under the invented name the code calls (Sentry is not in the build).
package io.sentry;

public class x3_2 {
}
