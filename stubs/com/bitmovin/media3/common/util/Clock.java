// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.util;

import android.os.Handler;
import android.os.Looper;

public interface Clock {
    Clock DEFAULT = new Clock() {
        public long elapsedRealtime() { return android.os.SystemClock.elapsedRealtime(); }
        public long uptimeMillis() { return android.os.SystemClock.uptimeMillis(); }
        public long currentTimeMillis() { return System.currentTimeMillis(); }
        public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) { return new HandlerWrapper.Default(new Handler(looper, callback)); }
    };
    long elapsedRealtime();
    long uptimeMillis();
    long currentTimeMillis();
    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);
}
