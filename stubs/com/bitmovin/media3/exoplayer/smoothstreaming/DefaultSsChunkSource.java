// Stand-in for the media engine's SmoothStreaming chunk source (a fork of androidx.media3; not served): its factory only.
package com.bitmovin.media3.exoplayer.smoothstreaming;

import com.bitmovin.media3.datasource.DataSource;

public final class DefaultSsChunkSource {
    private DefaultSsChunkSource() {
    }

    public static final class Factory {
        public final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
