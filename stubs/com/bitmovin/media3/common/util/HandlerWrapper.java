// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.util;

import android.os.Handler;
import android.os.Looper;

public interface HandlerWrapper {
    /** post */
    boolean h(Runnable runnable);
    Looper getLooper();

    final class Default implements HandlerWrapper {
        public final Handler handler;
        public Default(Handler handler) { this.handler = handler; }
        public boolean h(Runnable r) { return handler.post(r); }
        public Looper getLooper() { return handler.getLooper(); }
    }
}
