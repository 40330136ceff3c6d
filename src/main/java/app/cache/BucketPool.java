package app.cache;

import app.core.ConfiguredHandler;

import java.util.function.Supplier;

/**
 * The counting memory cache whose limits CacheConfig sets up: the handler it was built with and the
 * supplier of its cache parameters (read again on each get).
 */
public final class BucketPool {
    public final ConfiguredHandler handler;
    public final Supplier paramsSupplier;

    public BucketPool(ConfiguredHandler handler, Supplier paramsSupplier) {
        this.handler = handler;
        this.paramsSupplier = paramsSupplier;
    }
}
