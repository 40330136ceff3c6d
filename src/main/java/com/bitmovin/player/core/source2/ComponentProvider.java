package com.bitmovin.player.core.source2;

import com.bitmovin.player.core.source.CustomProgressiveMediaSource.Factory;
import com.bitmovin.player.core.dash.PlayerDashMediaSource.PlayerDashMediaSourceFactory;
import com.bitmovin.player.core.hls.CustomHlsMediaSource.CustomHlsMediaSourceFactory;
import com.bitmovin.media3.exoplayer.smoothstreaming.SsMediaSource;

/**
 * Each method builds one source factory from the same holder: SmoothStreaming, DASH, progressive and HLS, in that
 * order.
 */
public interface ComponentProvider {
    SsMediaSource.Factory createTrackComponent( DataSourceFactoryHolder dataSourceFactoryHolder);

    PlayerDashMediaSourceFactory createBufferComponent( DataSourceFactoryHolder dataSourceFactoryHolder);

    Factory createCacheComponent( DataSourceFactoryHolder dataSourceFactoryHolder);

    CustomHlsMediaSourceFactory createDownloadComponent( DataSourceFactoryHolder dataSourceFactoryHolder);
}
