// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

import java.util.concurrent.Executor;

public class DefaultDownloaderFactory {
    public final com.bitmovin.media3.datasource.cache.CacheDataSource.Factory cacheDataSourceFactory;
    public final Executor executor;
    public DefaultDownloaderFactory(com.bitmovin.media3.datasource.cache.CacheDataSource.Factory factory, Executor executor) { this.cacheDataSourceFactory = factory; this.executor = executor; }
    public Downloader createDownloader(DownloadRequest request) { throw new IllegalArgumentException("Unsupported type: " + request.mimeType); }
}
