/*
 * Supplies cache parameters sized from the JVM's maximum heap, with larger buckets for larger
 * heaps.
 */
package app.cache;

import java.util.concurrent.TimeUnit;

import java.util.function.Supplier;

public final class MemoryPoolSupplier implements Supplier {
    /**
     * Five minutes, so 300000 ms, passed as the last CacheParams argument.
     */
    public static final long idleTimeoutMs = TimeUnit.MINUTES.toMillis(5L);

    @Override
    public final Object get() {
        int bucketSize;
        Runtime runtime = Runtime.getRuntime();
        // maxMemory is capped at Integer.MAX_VALUE so the long fits the int comparisons below.
        int maxMem = (int) Math.min(runtime.maxMemory(), (long) Integer.MAX_VALUE);

        // Heaps under 16 MiB get a 1 MiB size, heaps under 32 MiB get 2 MiB, and all larger heaps
        // get 4 MiB. For example, a 256 MiB heap gives 4194304.
        if (maxMem < 16777216) {
            bucketSize = 1048576;
        } else if (maxMem < 33554432) {
            bucketSize = 2097152;
        } else {
            bucketSize = 4194304;
        }

        // The chosen size is used for the first and third arguments, and one eighth of it for the
        // fifth. A 4 MiB size gives 524288 there.
        return new CacheParams(
                bucketSize,
                Integer.MAX_VALUE,
                bucketSize,
                Integer.MAX_VALUE,
                bucketSize / 8,
                idleTimeoutMs
        );
    }
}
