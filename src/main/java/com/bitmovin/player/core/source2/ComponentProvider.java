package com.bitmovin.player.core.source2;

import com.bitmovin.player.core.source.CacheMediaSource.Factory;
import com.bitmovin.player.core.dash.PlayerDashMediaSource.PlayerDashMediaSourceFactory;
import com.bitmovin.player.core.hls.CustomHlsMediaSource.CustomHlsMediaSourceFactory;
import com.bitmovin.player.core.s0.TrackMediaSource.TrackMediaSourceFactory;

/**
 * Each method builds one source factory from the same holder: track, DASH, cache and HLS, in that
 * order.
 */
public interface ComponentProvider {
    TrackMediaSourceFactory createTrackComponent( DataSourceFactoryHolder dataSourceFactoryHolder);

    PlayerDashMediaSourceFactory createBufferComponent( DataSourceFactoryHolder dataSourceFactoryHolder);

    Factory createCacheComponent( DataSourceFactoryHolder dataSourceFactoryHolder);

    CustomHlsMediaSourceFactory createDownloadComponent( DataSourceFactoryHolder dataSourceFactoryHolder);
}
