/*
 * Supplies cache parameters computed from a CacheConfig each time get() is called.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import java.util.function.Supplier;

public final class CacheParamsSupplier implements Supplier {

    public final CacheConfig config;

    public CacheParamsSupplier(CacheConfig cacheConfig) {
        this.config = cacheConfig;
    }

    @Override
    public final Object get() {
        CacheConfig cacheConfig = this.config;
        Intrinsics.checkNotNullParameter(cacheConfig, "this$0");
        // For a 100 MB config this yields 104857600, MAX_VALUE, 31457280 from the 0.3 ratio, 50,
        // 10485760 and 5000 ms; the int cast truncates the float product.
        return new CacheParams(cacheConfig.maxCacheSize, Integer.MAX_VALUE, (int) (cacheConfig.maxCacheSize * cacheConfig.trimRatio), 50, cacheConfig.evictionThreshold, TimeUnit.SECONDS.toMillis(5L));
    }
}
