/*
 * Progressive media source whose periods are ErrorAwareProgressivePeriod instances instead of the
 * base period type. The nested Factory gathers the data source factory, extractor factory,
 * per-item DRM manager, load error policy and check interval configured on the base factory, and
 * builds this source with them. createPeriod then reads those same fields to assemble each period.
 * When the factory supports it, createPeriod picks a data source typed for progressive media
 * requests, and the source passes itself as the period's listener.
 */
package com.bitmovin.player.core.source;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaExtractor;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaSource;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.extractor.DefaultExtractorsFactory;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.http.TypedDataSourceFactory;

public final class CustomProgressiveMediaSource extends ProgressiveMediaSource {

    /**
     * Supplies null for every collaborator and 0 for the check interval. createPeriod dereferences
     * these fields, so only instances built through the other constructor can create periods.
     */
    protected CustomProgressiveMediaSource() {
        super(null, null, null, null, null, 0);
    }

    CustomProgressiveMediaSource(
            MediaItem mediaItem,
            DataSource.Factory dataSourceFactory,
            ProgressiveMediaExtractor.Factory progressiveMediaExtractorFactory,
            DrmSessionManager drmSessionManager,
            LoadErrorHandlingPolicy loadableLoadErrorHandlingPolicy,
            int continueLoadingCheckIntervalBytes
    ) {
        super(mediaItem, dataSourceFactory, progressiveMediaExtractorFactory, drmSessionManager, loadableLoadErrorHandlingPolicy, continueLoadingCheckIntervalBytes);
    }

    /**
     * Builds a new data source for every period, so periods never share one. The media item must
     * carry a local configuration, because its uri and cache key are read from it without a null
     * check.
     */
    @Override
    public final MediaPeriod createPeriod(MediaSource.MediaPeriodId mediaPeriodId, Allocator mediaAllocator, long startPositionUs) {
        DataSource dataSourceA;
        Intrinsics.checkNotNullParameter(mediaAllocator, "allocator");
        DataSource.Factory factory = this.dataSourceFactory;
        // A TypedDataSourceFactory is asked for a source tagged with request type
        // MediaProgressive. Any other factory yields an untyped source, which must not be null.
        if (factory instanceof TypedDataSourceFactory) {
            dataSourceA = ((TypedDataSourceFactory) factory).createForRequestType(HttpRequestType.MediaProgressive);
        } else {
            dataSourceA = factory.createDataSource();
            Intrinsics.checkNotNull(dataSourceA);
        }
        // Attaches the held transfer listener, if there is one, to this period's data source
        // before the period is built around it.
        TransferListener transferListener = this.transferListener;
        if (transferListener != null) {
            dataSourceA.addTransferListener(transferListener);
        }
        MediaItem.LocalConfiguration localConfiguration = getMediaItem().localConfiguration;
        Uri uri = localConfiguration.uri;
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        // The player id read here is passed to Assertions.h and then used to create this period's
        // extractor.
        PlayerId playerId = this.playerId;
        Assertions.h(playerId);
        ProgressiveMediaExtractor progressiveMediaExtractorCreateProgressiveMediaExtractor = this.progressiveMediaExtractorFactory.createProgressiveMediaExtractor(playerId);
        Intrinsics.checkNotNullExpressionValue(progressiveMediaExtractorCreateProgressiveMediaExtractor, "createProgressiveMediaExtractor(...)");
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");
        DrmSessionEventListener.EventDispatcher eventDispatcherCreateDrmEventDispatcher = createDrmEventDispatcher(mediaPeriodId);
        LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadableLoadErrorHandlingPolicy;
        Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadableLoadErrorHandlingPolicy");
        MediaSourceEventListener.EventDispatcher eventDispatcherCreateMediaSourceEventDispatcher = createEventDispatcher(mediaPeriodId);
        String str = localConfiguration.customCacheKey;
        // Each period gets its own extractor and its own DRM and media event dispatchers bound to
        // mediaPeriodId. This source acts as the listener, and the image duration is the value
        // Util.Y returns for imageDurationMs.
        ErrorAwareProgressivePeriod errorAwareProgressivePeriod = new ErrorAwareProgressivePeriod(
                uri,
                dataSourceA,
                progressiveMediaExtractorCreateProgressiveMediaExtractor,
                drmSessionManager,
                eventDispatcherCreateDrmEventDispatcher,
                loadErrorHandlingPolicy,
                eventDispatcherCreateMediaSourceEventDispatcher,
                this,
                mediaAllocator,
                str,
                this.continueLoadingCheckIntervalBytes,
                Util.Y(localConfiguration.imageDurationMs)
        );
        return errorAwareProgressivePeriod;
    }

    /**
     * Uses DefaultExtractorsFactory, so callers only supply the data source factory.
     */
    public static final class Factory extends ProgressiveMediaSource.Factory {
        public Factory(DataSource.Factory factory) {
            super(factory, new DefaultExtractorsFactory());
            Intrinsics.checkNotNullParameter(factory, "dataSourceFactory");
        }

        @Override
        public final ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            DataSource.Factory factory = this.dataSourceFactory;
            Intrinsics.checkNotNullExpressionValue(factory, "dataSourceFactory");
            ProgressiveMediaExtractor.Factory factory2 = this.progressiveMediaExtractorFactory;
            Intrinsics.checkNotNullExpressionValue(factory2, "progressiveMediaExtractorFactory");
            // The DRM session manager is looked up for each media item at creation time, so each
            // source holds the manager for its own item.
            DrmSessionManager drmSessionManager = this.drmSessionManagerProvider.get(mediaItem);
            Intrinsics.checkNotNullExpressionValue(drmSessionManager, "get(...)");
            LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            int i = this.continueLoadingCheckIntervalBytes;
            return new CustomProgressiveMediaSource(mediaItem, factory, factory2, drmSessionManager, loadErrorHandlingPolicy, i);
        }
    }
}
