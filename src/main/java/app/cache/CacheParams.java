/*
 * Holds a memory cache's six limits as immutable values. BucketPool gets a fresh instance from its
 * supplier on each trim, so new limits take effect at the next trim.
 */
package app.cache;

/** The limits of a memory cache, as its suppliers compute them. */
public final class CacheParams {
    public final int maxCacheSize;
    public final int maxCacheEntries;
    public final int maxEvictionQueueSize;
    /**
     * A trim evicts the oldest unheld entries while more than this many are stored. With a limit
     * of 2 and three unheld entries, one is evicted.
     */
    public final int maxEvictionQueueEntries;
    public final int maxCacheEntrySize;
    public final long paramsCheckIntervalMs;

    public CacheParams(int maxCacheSize, int maxCacheEntries, int maxEvictionQueueSize, int maxEvictionQueueEntries,
                       int maxCacheEntrySize, long paramsCheckIntervalMs) {
        this.maxCacheSize = maxCacheSize;
        this.maxCacheEntries = maxCacheEntries;
        this.maxEvictionQueueSize = maxEvictionQueueSize;
        this.maxEvictionQueueEntries = maxEvictionQueueEntries;
        this.maxCacheEntrySize = maxCacheEntrySize;
        this.paramsCheckIntervalMs = paramsCheckIntervalMs;
    }
}
