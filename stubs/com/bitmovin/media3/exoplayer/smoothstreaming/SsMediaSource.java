// Stand-in for the media engine's SmoothStreaming source (a fork of androidx.media3; not served): only the factory
// members the player calls; the stand-in plays no SmoothStreaming, so building a source fails.
package com.bitmovin.media3.exoplayer.smoothstreaming;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaSource;

public final class SsMediaSource {
    private SsMediaSource() {
    }

    /** c = compositeSequenceableLoaderFactory, g = livePresentationDelayMs. */
    public static final class Factory implements MediaSource.Factory {
        public final DefaultSsChunkSource.Factory chunkSourceFactory;
        public final DataSource.Factory manifestDataSourceFactory;
        public CompositeSequenceableLoaderFactory c;
        public long g = 30000;
        public DrmSessionManagerProvider drmSessionManagerProvider;

        public Factory(DefaultSsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        @Override
        public MediaSource d(MediaItem mediaItem) {
            throw new UnsupportedOperationException("SmoothStreaming is not in the media engine stand-in");
        }

        @Override
        public Factory e(DrmSessionManagerProvider provider) {
            this.drmSessionManagerProvider = provider;
            return this;
        }
    }
}
