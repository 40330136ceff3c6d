/*
 * Creates a new ProgressiveMediaSource.Factory on every get call, from the stored data source
 * factory and a value read from the config object. The config is stored as Object and cast only
 * inside get, so a wrong type fails there rather than at construction.
 */
package app.media.support;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaSource;

import java.util.function.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
    public final Object config;
    public final Object dataSourceFactory;

    public MediaSourceFactorySupplier(Object obj, DataSource.Factory factory) {
        this.config = obj;
        this.dataSourceFactory = factory;
    }

    @Override
    public final Object get() {
        return new ProgressiveMediaSource.Factory((DataSource.Factory) this.dataSourceFactory, ((com.bitmovin.media3.exoplayer.source.d) this.config).a);
    }
}
