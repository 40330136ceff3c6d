package com.bitmovin.player.core.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on a handler's thread: at once when the caller is already on it, else posted. a is the short name some
 * callers use for runOnHandler.
 */
public final class ThreadingUtil {
    private ThreadingUtil() {
    }

    public static void runOnHandler(Handler handler, Runnable runnable) {
        if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void a(Handler handler, Runnable runnable) {
        runOnHandler(handler, runnable);
    }

    public static void callOnHandler(Handler handler, Runnable runnable) {
        runOnHandler(handler, runnable);
    }
}
