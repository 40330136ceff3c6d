// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import java.io.IOException;
import java.util.concurrent.Executor;

/** a_4 = the cache data source factory; a = createDownloader: reads the request's whole URI through the cache (progressive). */
public class DefaultDownloaderFactory {
    public final com.bitmovin.media3.datasource.cache.CacheDataSource.Factory a_4, cacheDataSourceFactory;
    public final Executor executor;
    public DefaultDownloaderFactory(com.bitmovin.media3.datasource.cache.CacheDataSource.Factory factory, Executor executor) { this.a_4 = this.cacheDataSourceFactory = factory; this.executor = executor; }
    public Downloader createDownloader(DownloadRequest request) { return a(request); }
    /**
     * Every request is read as one progressive stream; media3 builds a DASH, HLS or
     * SmoothStreaming downloader when the request names such a type.
     */
    public Downloader a(DownloadRequest request) {
        return new Downloader() {
            private volatile boolean cancelled;
            @Override public void download(ProgressListener listener) throws IOException {
                DataSource source = cacheDataSourceFactory.createDataSourceForDownloading();
                long length = source.open(new DataSpec(request.uri));
                byte[] buffer = new byte[8192];
                long done = 0;
                try {
                    for (int n; !cancelled && (n = source.read(buffer, 0, buffer.length)) != -1; ) {
                        done += n;
                        if (listener != null) listener.onProgress(length, done, length > 0 ? done * 100f / length : -1f);
                    }
                } finally {
                    source.close();
                }
                if (cancelled) throw new IOException("Download cancelled");
            }
            @Override public void cancel() { cancelled = true; }
            // Removes nothing, whereas media3 deletes the cached data.
            @Override public void remove() {}
        };
    }
}
