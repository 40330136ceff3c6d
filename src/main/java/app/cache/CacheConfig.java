/*
 * Holds cache limits in bytes, either given directly or derived from a size in megabytes.
 */
package app.cache;

import app.core.ConfiguredHandler;

public final class CacheConfig {

    public final int maxCacheSize;

    public final float trimRatio;

    public final int evictionThreshold;


    public static CacheConfig defaultInstance;


    public CacheConfig(float trimRatio, int maxCacheSize, int evictionThreshold) {
        this.trimRatio = trimRatio;
        this.maxCacheSize = maxCacheSize;
        this.evictionThreshold = evictionThreshold;
    }


    public CacheConfig(int maxCacheSizeMb) {
        this.maxCacheSize = maxCacheSizeMb * 1024 * 1024;
        // Sizes under 90 MB get a trim ratio of zero; 100 MB gives 104857600 bytes, a ratio of 0.3
        // and a threshold of 10485760.
        this.trimRatio = (float) (maxCacheSizeMb < 90 ? 0f : 0.3f);
        this.evictionThreshold = (int) (maxCacheSize * 0.1);

        // The fields are assigned first because the supplier handed to the pool reads this config.
        new BucketPool(
                new ConfiguredHandler(8),
                new CacheParamsSupplier(this)
        );
    }
}
