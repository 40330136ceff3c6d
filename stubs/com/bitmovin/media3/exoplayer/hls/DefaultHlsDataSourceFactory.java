// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls;

import com.bitmovin.media3.datasource.DataSource;

public final class DefaultHlsDataSourceFactory implements HlsDataSourceFactory {
    private final DataSource.Factory factory;
    public DefaultHlsDataSourceFactory(DataSource.Factory factory) { this.factory = factory; }
    @Override public DataSource createDataSource(int dataType) { return factory.createDataSource(); }
}
