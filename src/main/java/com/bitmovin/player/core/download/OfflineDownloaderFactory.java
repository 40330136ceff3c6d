/*
 * Creates downloaders for offline content. Requests whose X equals text/vtt get a
 * ThumbnailDownloader that writes one fixed file under the content's folder. All other requests go
 * to the inherited factory, built on a cache-backed data source factory. A static helper assembles
 * that factory before the super call, from the cache, the HTTP factory and, if present, the
 * content's resource identifier callback.
 */
package com.bitmovin.player.core.download;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.cache.Cache;
import com.bitmovin.media3.datasource.cache.CacheDataSource;
import com.bitmovin.media3.datasource.cache.SimpleCache;
import com.bitmovin.media3.exoplayer.offline.DefaultDownloaderFactory;
import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.media3.exoplayer.offline.Downloader;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.http.BitmovinHttpDataSourceFactory;
import com.bitmovin.player.core.offline2.OfflineContentFiles;
import com.bitmovin.player.core.thumbnail5.ThumbnailDownloader;
import com.bitmovin.player.offline.OfflineContent;

import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;

import runtime.Intrinsics;

public final class OfflineDownloaderFactory extends DefaultDownloaderFactory {
    public final OfflineContent offlineContent;
    public final Cache cache;
    public final DataSource.Factory upstreamFactory;

    public OfflineDownloaderFactory(OfflineContent offlineContent, SimpleCache simpleCache, BitmovinHttpDataSourceFactory bitmovinHttpDataSourceFactory, ThreadPoolExecutor threadPoolExecutor) {
        // Java requires the super call first, so the cache-backed factory comes from a static
        // helper that needs no instance fields.
        super(createFactory(offlineContent, simpleCache, bitmovinHttpDataSourceFactory, threadPoolExecutor), threadPoolExecutor);
        this.offlineContent = offlineContent;
        this.cache = simpleCache;
        this.upstreamFactory = bitmovinHttpDataSourceFactory;
    }

    private static CacheDataSource.Factory createFactory(OfflineContent offlineContent, SimpleCache simpleCache, BitmovinHttpDataSourceFactory bitmovinHttpDataSourceFactory, ThreadPoolExecutor threadPoolExecutor) {
        Intrinsics.checkNotNullParameter(threadPoolExecutor, "executor");
        CacheDataSource.Factory upstreamDataSourceFactory = new CacheDataSource.Factory();
        upstreamDataSourceFactory.a = simpleCache;
        upstreamDataSourceFactory.f = bitmovinHttpDataSourceFactory;
        ResourceIdentifierCallback bitmovinResourceIdentifierCallback = offlineContent.resourceIdentifierCallback;
        if (bitmovinResourceIdentifierCallback != null) {
            // Each data spec is mapped through the callback using its key when non-null, else its
            // URI as a string; without a callback no mapper is set.
            upstreamDataSourceFactory.d = dataSpec -> bitmovinResourceIdentifierCallback.resourceIdentifier(dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString());
        }
        return upstreamDataSourceFactory;
    }

    @Override
    public final Downloader a(DownloadRequest downloadRequest) {
        Downloader downloader;
        Intrinsics.checkNotNullParameter(downloadRequest, "request");
        // Requests with X equal to text/vtt bypass the default downloaders; any other value, null
        // included, goes to super.a.
        if (Intrinsics.areEqual(downloadRequest.X, "text/vtt")) {
            String contentPath = OfflineContentFiles.getContentPath(this.offlineContent);
            File thumbnailFolder = new File(contentPath, "thumb");
            // E.g. content path P gives P/thumb/thumb.vtt, the same file for every such request of
            // this content.
            File thumbnailFile = new File(thumbnailFolder, "thumb.vtt");
            downloader = new ThumbnailDownloader(downloadRequest.y, thumbnailFile, this.a_4);
        } else {
            Downloader defaultDownloader = super.a(downloadRequest);
            Intrinsics.checkNotNullExpressionValue(defaultDownloader, "createDownloader(...)");
            downloader = defaultDownloader;
        }
        return downloader;
    }
}
