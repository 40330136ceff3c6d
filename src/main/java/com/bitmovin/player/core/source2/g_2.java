/*
 * Creates media source factories from a DataSourceFactoryHolder for four formats: progressive,
 * HLS, DASH and SmoothStreaming. Each method reads tweak and live settings from the player config
 * at call time. The HLS, DASH and Smooth methods all install the same track-type loader factory as
 * their composite sequenceable loader factory. DASH and Smooth take both the data and manifest
 * factories, HLS receives the whole holder through an adapter, and progressive uses only the data
 * factory.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.dash.ClockTimeSource;
import com.bitmovin.player.core.dash.PlayerDashChunkSource;
import com.bitmovin.player.core.dash.PlayerDashMediaSource;
import com.bitmovin.player.core.hls.CustomHlsExtractorFactory;
import com.bitmovin.player.core.hls.CustomHlsMediaSource;
import com.bitmovin.player.core.hls.RequestTypeDataSourceFactory;
import com.bitmovin.player.core.source.CustomProgressiveMediaSource;
import com.bitmovin.player.core.source.TrackTypeLoaderFactory;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifestParser;
import com.bitmovin.media3.exoplayer.smoothstreaming.DefaultSsChunkSource;
import com.bitmovin.media3.exoplayer.smoothstreaming.SsMediaSource;
import com.bitmovin.player.core.sources.TimeUnits;

import bridge.HlsFactoryHolderAdapter;

public final class g_2 implements ComponentProvider {
    public final PlayerConfigService a;
    public final SourceLiveConfig b;
    public final ClockTimeSource c;
    public final TrackTypeLoaderFactory d;
    public final BaseUrlExclusionList e;
    public final SourceAwareEventEmitter f;

    public g_2(PlayerConfigService playerConfigService, SourceLiveConfig sourceLiveConfig, ClockTimeSource clockProvider, TrackTypeLoaderFactory trackTypeLoaderFactory, BaseUrlExclusionList baseUrlExclusionList, SourceAwareEventEmitter eventEmitterContract) {
        this.a = playerConfigService;
        this.b = sourceLiveConfig;
        this.c = clockProvider;
        this.d = trackTypeLoaderFactory;
        this.e = baseUrlExclusionList;
        this.f = eventEmitterContract;
    }

    @Override
    public final CustomProgressiveMediaSource.Factory createCacheComponent(DataSourceFactoryHolder dataSourceFactoryHolder) {
        // Progressive playback needs only the data factory. The manifest and variant factories are
        // ignored.
        return new CustomProgressiveMediaSource.Factory(dataSourceFactoryHolder.dataDataSourceFactory);
    }

    @Override
    public final CustomHlsMediaSource.CustomHlsMediaSourceFactory createDownloadComponent(DataSourceFactoryHolder dataSourceFactoryHolder) {
        // Segment loads go through the data factory, wrapped in a request-type adapter.
        CustomHlsMediaSource.CustomHlsMediaSourceFactory customHlsMediaSourceFactory = new CustomHlsMediaSource.CustomHlsMediaSourceFactory(new RequestTypeDataSourceFactory(dataSourceFactoryHolder.dataDataSourceFactory));
        customHlsMediaSourceFactory.preferPartialSegments = this.a.getPlayerConfig().tweaksConfig.assumeEmsgMetadataForHlsChunklessPreparations;
        customHlsMediaSourceFactory.extractorFactory = new CustomHlsExtractorFactory(this.a.getPlayerConfig().tweaksConfig.useFiletypeExtractorFallbackForHls);
        customHlsMediaSourceFactory.allowChunklessPreparation = this.a.getPlayerConfig().tweaksConfig.allowChunklessPreparationForHls;
        // Fails fast if the loader factory is null, before it is installed below. The same check
        // appears in the DASH and Smooth methods.
        Assertions.e(this.d, "HlsMediaSource.Factory#setCompositeSequenceableLoaderFactory no longer handles null by instantiating a new DefaultCompositeSequenceableLoaderFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
        customHlsMediaSourceFactory.compositeSequenceableLoaderFactory = this.d;
        // The adapter takes the whole holder rather than one factory, so HLS playlist loading has
        // access to all three factories.
        customHlsMediaSourceFactory.hlsDataSourceFactory = new HlsFactoryHolderAdapter(dataSourceFactoryHolder);
        return customHlsMediaSourceFactory;
    }

    @Override
    public final PlayerDashMediaSource.PlayerDashMediaSourceFactory createBufferComponent(DataSourceFactoryHolder dataSourceFactoryHolder) {
        // A negative interval is treated as unset. Otherwise the seconds are converted to
        // milliseconds and cast to int, so 2.5 gives 2500.
        Double d = this.a.getPlayerConfig().tweaksConfig.localDynamicDashWindowUpdateInterval;
        Integer value = null;
        if (d != null) {
            if (d.doubleValue() < 0.0d) {
                d = null;
            }
            if (d != null) {
                value = (int) TimeUnits.secondsToMillis(d);
            }
        }
        PlayerDashMediaSource.PlayerDashMediaSourceFactory playerDashMediaSourceFactory = new PlayerDashMediaSource.PlayerDashMediaSourceFactory(new PlayerDashChunkSource.PlayerDashChunkSourceFactory(dataSourceFactoryHolder.dataDataSourceFactory), dataSourceFactoryHolder.manifestDataSourceFactory);
        // With a target latency set, liveEnabled is cleared, the clock provider is installed and
        // the timeout defaults to 100 ms. Without one, the timeout defaults to 5000 ms and the
        // clock is left unchanged. A configured interval overrides either default: 2.5 gives 2500
        // in both branches.
        if (this.b.targetLatency != null) {
            playerDashMediaSourceFactory.liveEnabled = false;
            playerDashMediaSourceFactory.timeoutMs = value != null ? value.intValue() : 100;
            playerDashMediaSourceFactory.clockProvider = this.c;
        } else {
            playerDashMediaSourceFactory.timeoutMs = value != null ? value.intValue() : 5000;
        }
        // Each call gets its own manifest parser instance.
        playerDashMediaSourceFactory.i = new DashManifestParser();
        Assertions.e(this.d, "DashMediaSource.Factory#setCompositeSequenceableLoaderFactory no longer handles null by instantiating a new DefaultCompositeSequenceableLoaderFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
        playerDashMediaSourceFactory.e = this.d;
        // The base URL exclusion list is shared by every DASH factory this object creates.
        playerDashMediaSourceFactory.baseUrlExclusions = this.e;
        return playerDashMediaSourceFactory;
    }

    @Override
    public final SsMediaSource.Factory createTrackComponent(DataSourceFactoryHolder dataSourceFactoryHolder) {
        SsMediaSource.Factory ssFactory = new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(dataSourceFactoryHolder.dataDataSourceFactory), dataSourceFactoryHolder.manifestDataSourceFactory);
        Assertions.e(this.d, "SsMediaSource.Factory#setCompositeSequenceableLoaderFactory no longer handles null by instantiating a new DefaultCompositeSequenceableLoaderFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
        ssFactory.c = this.d;
        // The offset is multiplied by 1000, so 3.0 becomes 3000. A negative value leaves the
        // factory's default in place.
        double d = this.a.getPlayerConfig().liveConfig.liveEdgeOffset;
        if (d >= 0.0d) {
            ssFactory.g = (long) (d * 1000L);
        }
        return ssFactory;
    }
}
