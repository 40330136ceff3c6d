// Stand-in for Fresco's RealtimeSinceBootClock (Fresco is not served): elapsed real time, one instance.
package com.facebook.common.time;

public final class RealtimeSinceBootClock {
    private static final RealtimeSinceBootClock INSTANCE = new RealtimeSinceBootClock();

    public static RealtimeSinceBootClock get() {
        return INSTANCE;
    }

    public long now() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
