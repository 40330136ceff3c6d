/*
 * Extends the HLS media period so that each track's sample stream wrapper loads media through a
 * data source factory tagged with a track-specific request type, and so that chunk load errors go
 * through CustomHlsSampleStreamWrapper. CustomHlsMediaSource.createPeriod builds it, passing the
 * parent period's arguments plus a separate chunklessPreparation flag. When the parent asks for a
 * sample stream wrapper, buildSampleStreamWrapper picks a request type from the track type. It
 * wraps the period's data source factory in a RemappedDataSourceFactory with that type and hands
 * the resulting HlsChunkSource to a new CustomHlsSampleStreamWrapper. The flag is kept in a field
 * and reported by the overridden i().
 */
package com.bitmovin.player.core.hls;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.hls.HlsChunkSource;
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.hls.HlsExtractorFactory;
import com.bitmovin.media3.exoplayer.hls.HlsMediaPeriod;
import com.bitmovin.media3.exoplayer.hls.HlsSampleStreamWrapper;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.util.List;
import java.util.Map;

public final class CustomHlsMediaPeriod extends HlsMediaPeriod {

    /**
     * Set once in the constructor and returned by i(). It is held apart from
     * allowChunklessPreparation, which goes only to the parent.
     */
    public final boolean chunklessPreparation;

    public CustomHlsMediaPeriod(
            @NonNull HlsExtractorFactory extractorFactory,
            @NonNull HlsPlaylistTracker playlistTracker,
            @NonNull HlsDataSourceFactory dataSourceFactory,
            @Nullable TransferListener mediaTransferListener,
            @Nullable CmcdConfiguration cmcdConfiguration,
            @NonNull DrmSessionManager drmSessionManager,
            @NonNull DrmSessionEventListener.EventDispatcher drmEventDispatcher,
            @NonNull LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            @NonNull MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher,
            @NonNull Allocator allocator,
            @NonNull CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory,
            boolean allowChunklessPreparation,
            int metadataType,
            boolean useSessionKeys,
            @NonNull PlayerId playerId,
            long timestampAdjusterOffsetUs,
            boolean chunklessPreparation) {
        super(
                extractorFactory,
                playlistTracker,
                dataSourceFactory,
                mediaTransferListener,
                cmcdConfiguration,
                drmSessionManager,
                drmEventDispatcher,
                loadErrorHandlingPolicy,
                mediaSourceEventDispatcher,
                allocator,
                compositeSequenceableLoaderFactory,
                allowChunklessPreparation,
                metadataType,
                useSessionKeys,
                playerId,
                timestampAdjusterOffsetUs);
        this.chunklessPreparation = chunklessPreparation;
    }

    /**
     * The override returns only the constructor flag, so its value stays the same for the life of
     * this period.
     */
    @Override
    public final boolean i() {
        return chunklessPreparation;
    }

    @Override
    @NonNull
    public final HlsSampleStreamWrapper buildSampleStreamWrapper(
            @NonNull String uid,
            int trackType,
            @NonNull Uri[] playlistUrls,
            @NonNull Format[] playlistFormats,
            @Nullable Format muxedAudioFormat,
            @Nullable List<Format> muxedCaptionFormats,
            @NonNull Map<String, DrmInitData> overridingDrmInitData,
            long positionUs) {
        HlsExtractorFactory extractorFactory;
        HlsPlaylistTracker playlistTracker;
        HlsChunkSource hlsChunkSource;
        extractorFactory = this.extractorFactory;
        playlistTracker = this.playlistTracker;
        // Map the track type to the request type used for this track's media data
        int requestType;
        // Only track types 0, 1 and 3 get their own code. RequestTypeDataSourceFactory turns
        // 10001, 10002 and 10003 into MediaVideo, MediaAudio and MediaSubtitles. Any other track
        // type, say 2, falls to 1, which RemappedDataSourceFactory then leaves as it is.
        switch (trackType) {
            case 0:
                requestType = 10001;
                break;
            case 1:
                requestType = 10002;
                break;
            case 3:
                requestType = 10003;
                break;
            default:
                requestType = 1;
    }
        HlsDataSourceFactory dataSourceFactory = this.dataSourceFactory;
        // The chunk source receives the remapped factory rather than the raw one, so each data
        // source it asks for with type 1 is created under this track's code instead. The other
        // arguments come unchanged from parent fields.
        hlsChunkSource =
                new HlsChunkSource(extractorFactory, playlistTracker, playlistUrls, playlistFormats, new RemappedDataSourceFactory(requestType, dataSourceFactory), mediaTransferListener, timestampAdjusterProvider, timestampAdjusterInitializationTimeoutMs, muxedCaptionFormats, playerId, cmcdConfiguration);
        // Returns the custom wrapper so that chunk load errors for this track pass through its
        // onLoadError override.
        return new CustomHlsSampleStreamWrapper(
                uid,
                trackType,
                sampleStreamWrapperCallback,
                hlsChunkSource,
                overridingDrmInitData,
                allocator,
                positionUs,
                muxedAudioFormat,
                drmSessionManager,
                drmEventDispatcher,
                loadErrorHandlingPolicy,
                eventDispatcher,
                metadataType);
    }
}
