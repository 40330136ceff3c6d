// Stand-in for a Sentry envelope item under the invented name io.sentry.w3_2 (Sentry is not in the build).
package io.sentry;

public final class w3_2 {
}
