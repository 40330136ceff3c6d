// Stand-in for the Sentry Android SDK's build-info provider under the renamed name x_2 (not in the build): the code only holds it.
package io.sentry.android.core;

public final class x_2 {
}
