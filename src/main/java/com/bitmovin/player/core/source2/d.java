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
import com.bitmovin.player.core.playback.a0_2;
import com.cellit.cellitnews.wrgb.R;

import player.events.bridge.SourceWarningForwarder;
import player.events.bridge.SourceWarningFunction;

public final class d implements b_2 {
    public final Context a;
    public final com.bitmovin.player.core.l.a_2 b;
    public final com.bitmovin.player.core.v0.a_2 c_3;

    public d(Context context, com.bitmovin.player.core.l.a_2 playerConfigService, com.bitmovin.player.core.v0.a_2 configuredBandwidthMeter) {
        this.a = context;
        this.b = playerConfigService;
        this.c_3 = configuredBandwidthMeter;
    }

    @Override
    public final DataSourceFactoryHolder l(a0_2 playerSource) {
        PlayerConfig playerConfig = this.b.a();
        DefaultBandwidthMeter bandwidthMeter = this.c_3;
        // Missing or negative settings fall back to the defaults
        Long initialBitrate = playerConfig.d0.x;
        // For example, null or -1 gives 1000000, but 0 is kept as a valid setting.
        long bitrate = (initialBitrate != null && initialBitrate.longValue() >= 0L) ? initialBitrate.longValue() : 1000000L;
        // The meter's lock is held because the same meter instance is passed to every factory
        // built below.
        synchronized (bandwidthMeter) {
            bandwidthMeter.k = bitrate;
        }
        int num = playerConfig.g0.y;
        // Here zero also falls back, to 2000, unlike the bitrate above where zero is kept.
        int limit = num > 0 ? num : 2000;
        synchronized (bandwidthMeter) {
            bandwidthMeter.e.a = limit;
        }
        com.bitmovin.player.core.v0.a_2 configuredBandwidthMeter = this.c_3;
        Context context = this.a;
        SourceWarningForwarder sourceWarningForwarder = new SourceWarningForwarder(playerSource);
        SourceWarningFunction sourceWarningFunction = new SourceWarningFunction(sourceWarningForwarder, 0);
        // One HTTP factory backs all three chains, so they share its user agent and warning
        // forwarding. The user agent is built from the app name.
        com.bitmovin.player.core.v0.f_2 bitmovinHttpDataSourceFactory = new com.bitmovin.player.core.v0.f_2(Util.getUserAgent(context, context.getString(R.string.app_name)), configuredBandwidthMeter, true, sourceWarningFunction);
        Context context2 = this.a;
        com.bitmovin.player.core.v0.a_2 configuredBandwidthMeter2 = this.c_3;
        // Manifest requests are tagged with the type derived from the source type. Data requests
        // below are tagged Unknown.
        HttpRequestType httpRequestType = c.b(playerSource.u());
        SourceWarningFunction sourceWarningFunction2 = new SourceWarningFunction(sourceWarningForwarder, 0);
        com.bitmovin.player.core.v0.k_2 trackingDataSourceFactory = new com.bitmovin.player.core.v0.k_2(context2, configuredBandwidthMeter2, new com.bitmovin.player.core.v0.n_2(httpRequestType, new com.bitmovin.player.core.v0.h_2(httpRequestType, bitmovinHttpDataSourceFactory, playerConfig.e0, sourceWarningFunction2), l.a(playerSource.x())));
        Context context3 = this.a;
        com.bitmovin.player.core.v0.a_2 configuredBandwidthMeter3 = this.c_3;
        HttpRequestType httpRequestType2 = HttpRequestType.Unknown;
        SourceWarningFunction sourceWarningFunction3 = new SourceWarningFunction(sourceWarningForwarder, 0);
        com.bitmovin.player.core.v0.k_2 trackingDataSourceFactory2 = new com.bitmovin.player.core.v0.k_2(context3, configuredBandwidthMeter3, new com.bitmovin.player.core.v0.n_2(httpRequestType2, new com.bitmovin.player.core.v0.h_2(httpRequestType2, bitmovinHttpDataSourceFactory, playerConfig.e0, sourceWarningFunction3), l.a(playerSource.x())));
        // A variant chain exists only for HLS sources. Other types leave the variant factory null,
        // and callers must allow for that.
        com.bitmovin.player.core.v0.k_2 trackingDataSourceFactory3 = playerSource.u().y == SourceType.Hls ? new com.bitmovin.player.core.v0.k_2(this.a, this.c_3, new com.bitmovin.player.core.v0.n_2(HttpRequestType.ManifestHlsVariant, new com.bitmovin.player.core.v0.h_2(HttpRequestType.ManifestHlsVariant, bitmovinHttpDataSourceFactory, playerConfig.e0, new SourceWarningFunction(sourceWarningForwarder, 0)), l.a(playerSource.x()))) : null;
        DataSourceFactoryHolder dataSourceFactoryHolder = new DataSourceFactoryHolder(trackingDataSourceFactory, trackingDataSourceFactory2, trackingDataSourceFactory3);
        SourceConfig sourceConfig = playerSource.u();
        Context context4 = this.a;
        // Offline sources wrap every present factory over the same cache, each with a write sink.
        // A null variant factory stays null.
        if (sourceConfig instanceof OfflineSourceConfig) {
            com.bitmovin.player.core.o1.f_2 simpleCacheProvider = com.bitmovin.player.core.o1.f_2.a;
            OfflineSourceConfig offlineSourceConfig = (OfflineSourceConfig) sourceConfig;
            SimpleCache cache = simpleCacheProvider.a(context4, offlineSourceConfig.p0);
            ResourceIdentifierCallback resourceIdentifierCallback = offlineSourceConfig.s0;
            dataSourceFactoryHolder.manifestDataSourceFactory = c.a(dataSourceFactoryHolder.manifestDataSourceFactory, cache, resourceIdentifierCallback, false);
            DataSource.Factory factory = dataSourceFactoryHolder.variantDataSourceFactory;
            dataSourceFactoryHolder.variantDataSourceFactory = factory != null ? c.a(factory, cache, resourceIdentifierCallback, false) : null;
            dataSourceFactoryHolder.dataDataSourceFactory = c.a(dataSourceFactoryHolder.dataDataSourceFactory, cache, resourceIdentifierCallback, false);
        }
        return dataSourceFactoryHolder;
    }
}
