// Stand-in for React Native's UiThreadUtil (react-android is not served).
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

/**
 * runOnUiThread always posts to the main looper and never runs the runnable inline.
 */
public final class UiThreadUtil {
    private UiThreadUtil() {
    }

    public static boolean isOnUiThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void assertOnUiThread() {
        if (!isOnUiThread()) throw new AssertionError("Expected to run on UI thread!");
    }

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
