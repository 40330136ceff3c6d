// Stand-in for the Sentry SDK's platform check under the invented name the code calls (Sentry is not in the build): a = running on an emulator (no).
package io.sentry.util;

public final class e_2 {
    public static boolean a;
}
