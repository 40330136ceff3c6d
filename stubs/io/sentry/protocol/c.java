// Stand-in (type only) for the Sentry SDK's contexts under the invented name the code calls (Sentry is not in the build).
package io.sentry.protocol;

public class c {
}
