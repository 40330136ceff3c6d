/*
 * Turns the device's per-app memory class into a fresh set of cache parameters on each get() call.
 */
package app.cache;

import android.app.ActivityManager;

import java.util.concurrent.TimeUnit;

import java.util.function.Supplier;

public final class ActivityMemoryParams implements Supplier {

    public final ActivityManager activityManager;

    public static final long defaultTtlMillis = TimeUnit.MINUTES.toMillis(5L);


    public ActivityMemoryParams(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }


    @Override
    public final Object get() {

        // The memory class is in megabytes, so it is scaled to bytes: 192 gives 201326592, which
        // is at least 64 MB, so the first value is a quarter of it, 50331648; below 32 MB it is 4
        // MB and below 64 MB it is 6 MB.
        int memoryMax = Math.min(activityManager.getMemoryClass() * 1048576, Integer.MAX_VALUE);
        return new CacheParams(
                memoryMax < 33554432 ? 4194304 :
                        memoryMax < 67108864 ? 6291456 :
                                memoryMax / 4,
                256, Integer.MAX_VALUE,
                Integer.MAX_VALUE, Integer.MAX_VALUE,
                defaultTtlMillis
        );
    }
}
