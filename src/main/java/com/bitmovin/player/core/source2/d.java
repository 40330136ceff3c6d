/*
 * Builds the factory bundle for one player source. It first writes the player config's initial
 * bandwidth estimate and weight limit into the shared bandwidth meter, so every call resets these
 * meter settings. It then stacks a single HTTP factory under preprocessing, recording and tracking
 * layers. This is done once for manifests, tagged with the source's request type, once for media
 * data, tagged Unknown, and once for variant playlists only when the source is HLS. For offline
 * sources, each present factory is then replaced with a cache-backed one for the source's content
 * folder.
 */
package com.bitmovin.player.core.source2;

import android.content.Context;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.cache.SimpleCache;
import com.bitmovin.media3.exoplayer.upstream.DefaultBandwidthMeter;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.http.BitmovinHttpDataSourceFactory;
import com.bitmovin.player.core.http.ConfiguredBandwidthMeter;
import com.bitmovin.player.core.http.PreprocessingHttpDataSourceFactory;
import com.bitmovin.player.core.http.RecordingHttpDataSourceFactory;
import com.bitmovin.player.core.http.TrackingDataSourceFactory;
import com.bitmovin.player.core.offline3.SimpleCacheProvider;
import com.cellit.cellitnews.wrgb.R;

import player.events.bridge.SourceWarningForwarder;
import player.events.bridge.SourceWarningFunction;

public final class d implements b_2 {
    public final Context a;
    public final PlayerConfigService b;
    public final ConfiguredBandwidthMeter c_3;

    public d(Context context, PlayerConfigService playerConfigService, ConfiguredBandwidthMeter configuredBandwidthMeter) {
        this.a = context;
        this.b = playerConfigService;
        this.c_3 = configuredBandwidthMeter;
    }

    @Override
    public final DataSourceFactoryHolder l(PlayerSource playerSource) {
        PlayerConfig playerConfig = this.b.getPlayerConfig();
        DefaultBandwidthMeter bandwidthMeter = this.c_3;
        // Missing or negative settings fall back to the defaults
        Long initialBitrate = playerConfig.adaptationConfig.initialBandwidthEstimateOverride;
        // For example, an override of 500000 is used as is, while null or -1 gives 1000000.
        long bitrate = (initialBitrate != null && initialBitrate.longValue() >= 0L) ? initialBitrate.longValue() : 1000000L;
        // The meter is shared with the other chains and locked on itself, so each setting is
        // written inside its own synchronized block.
        synchronized (bandwidthMeter) {
            bandwidthMeter.k = bitrate;
        }
        int num = playerConfig.tweaksConfig.bandwidthEstimateWeightLimit;
        // A value of zero or below selects 2000.
        int limit = num > 0 ? num : 2000;
        synchronized (bandwidthMeter) {
            bandwidthMeter.e.a = limit;
        }
        ConfiguredBandwidthMeter configuredBandwidthMeter = this.c_3;
        Context context = this.a;
        // One forwarder for this source backs every warning function, so warnings from all chains
        // reach the same source.
        SourceWarningForwarder sourceWarningForwarder = new SourceWarningForwarder(playerSource);
        SourceWarningFunction sourceWarningFunction = new SourceWarningFunction(sourceWarningForwarder, 0);
        // This single HTTP factory sits at the bottom of all three chains. Its user agent is built
        // from the app name string resource.
        BitmovinHttpDataSourceFactory bitmovinHttpDataSourceFactory = new BitmovinHttpDataSourceFactory(Util.getUserAgent(context, context.getString(R.string.app_name)), configuredBandwidthMeter, true, sourceWarningFunction);
        Context context2 = this.a;
        ConfiguredBandwidthMeter configuredBandwidthMeter2 = this.c_3;
        // Manifest requests take their type from the source config, so a DASH source tags them
        // ManifestDash.
        HttpRequestType httpRequestType = c.b(playerSource.getConfig());
        SourceWarningFunction sourceWarningFunction2 = new SourceWarningFunction(sourceWarningForwarder, 0);
        // From the inside out, the layers are: the HTTP factory, preprocessing with the network
        // config, recording with a forwarder built from the source's status provider, and tracking
        // against the bandwidth meter.
        TrackingDataSourceFactory trackingDataSourceFactory = new TrackingDataSourceFactory(context2, configuredBandwidthMeter2, new RecordingHttpDataSourceFactory(httpRequestType, new PreprocessingHttpDataSourceFactory(httpRequestType, bitmovinHttpDataSourceFactory, playerConfig.networkConfig, sourceWarningFunction2), new DownloadFinishedForwarder(playerSource.getStatusProvider())));
        Context context3 = this.a;
        ConfiguredBandwidthMeter configuredBandwidthMeter3 = this.c_3;
        HttpRequestType httpRequestType2 = HttpRequestType.Unknown;
        SourceWarningFunction sourceWarningFunction3 = new SourceWarningFunction(sourceWarningForwarder, 0);
        // Same stack as the manifest chain, except that media data requests are tagged Unknown.
        TrackingDataSourceFactory trackingDataSourceFactory2 = new TrackingDataSourceFactory(context3, configuredBandwidthMeter3, new RecordingHttpDataSourceFactory(httpRequestType2, new PreprocessingHttpDataSourceFactory(httpRequestType2, bitmovinHttpDataSourceFactory, playerConfig.networkConfig, sourceWarningFunction3), new DownloadFinishedForwarder(playerSource.getStatusProvider())));
        // Non-HLS sources get a null variant factory, which both the holder and the offline branch
        // below accept.
        TrackingDataSourceFactory trackingDataSourceFactory3 = playerSource.getConfig().type == SourceType.Hls ? new TrackingDataSourceFactory(this.a, this.c_3, new RecordingHttpDataSourceFactory(HttpRequestType.ManifestHlsVariant, new PreprocessingHttpDataSourceFactory(HttpRequestType.ManifestHlsVariant, bitmovinHttpDataSourceFactory, playerConfig.networkConfig, new SourceWarningFunction(sourceWarningForwarder, 0)), new DownloadFinishedForwarder(playerSource.getStatusProvider()))) : null;
        DataSourceFactoryHolder dataSourceFactoryHolder = new DataSourceFactoryHolder(trackingDataSourceFactory, trackingDataSourceFactory2, trackingDataSourceFactory3);
        SourceConfig sourceConfig = playerSource.getConfig();
        Context context4 = this.a;
        // An offline source replaces the factories in place in the holder, all sharing the cache
        // for the config's content folder and its optional key callback.
        if (sourceConfig instanceof OfflineSourceConfig) {
            SimpleCacheProvider simpleCacheProvider = SimpleCacheProvider.INSTANCE;
            OfflineSourceConfig offlineSourceConfig = (OfflineSourceConfig) sourceConfig;
            SimpleCache cache = simpleCacheProvider.getCache(context4, offlineSourceConfig.contentFolder);
            ResourceIdentifierCallback resourceIdentifierCallback = offlineSourceConfig.resourceIdentifierCallback;
            // readOnly is false here, so each wrapped factory also writes through a cache sink.
            dataSourceFactoryHolder.manifestDataSourceFactory = c.a(dataSourceFactoryHolder.manifestDataSourceFactory, cache, resourceIdentifierCallback, false);
            DataSource.Factory factory = dataSourceFactoryHolder.variantDataSourceFactory;
            // A null variant factory stays null instead of being wrapped.
            dataSourceFactoryHolder.variantDataSourceFactory = factory != null ? c.a(factory, cache, resourceIdentifierCallback, false) : null;
            dataSourceFactoryHolder.dataDataSourceFactory = c.a(dataSourceFactoryHolder.dataDataSourceFactory, cache, resourceIdentifierCallback, false);
        }
        return dataSourceFactoryHolder;
    }
}
