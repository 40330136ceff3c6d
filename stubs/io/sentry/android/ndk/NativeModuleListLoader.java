// Stand-in for the Sentry NDK's native module list loader (Sentry is not in the build; no native code here).
package io.sentry.android.ndk;

public final class NativeModuleListLoader {
}
