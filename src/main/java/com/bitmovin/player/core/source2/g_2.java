package com.bitmovin.player.core.source2;

import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.events.s_2;
import com.bitmovin.player.core.sources.h0_2;

import bridge.DashManifestCallback;
import bridge.HlsFactoryHolderAdapter;

public final class g_2 implements o_2 {
    public final com.bitmovin.player.core.l.a_2 a;
    public final SourceLiveConfig b;
    public final com.bitmovin.player.core.n0.c.d c;
    public final com.bitmovin.player.core.l0.d d;
    public final BaseUrlExclusionList e;
    public final s_2 f;

    public g_2(com.bitmovin.player.core.l.a_2 playerConfigService, SourceLiveConfig sourceLiveConfig, com.bitmovin.player.core.n0.c.d clockProvider, com.bitmovin.player.core.l0.d trackTypeLoaderFactory, BaseUrlExclusionList baseUrlExclusionList, s_2 eventEmitterContract) {
        this.a = playerConfigService;
        this.b = sourceLiveConfig;
        this.c = clockProvider;
        this.d = trackTypeLoaderFactory;
        this.e = baseUrlExclusionList;
        this.f = eventEmitterContract;
    }

    @Override
    public final com.bitmovin.player.core.l0.q_2.a_2 c(DataSourceFactoryHolder dataSourceFactoryHolder) {
        return new com.bitmovin.player.core.l0.q_2.a_2(dataSourceFactoryHolder.dataDataSourceFactory);
    }

    @Override
    public final com.bitmovin.player.core.q0.g_2.a_2 d(DataSourceFactoryHolder dataSourceFactoryHolder) {
        com.bitmovin.player.core.q0.g_2.a_2 customHlsMediaSourceFactory = new com.bitmovin.player.core.q0.g_2.a_2(new com.bitmovin.player.core.q0.a_2(dataSourceFactoryHolder.dataDataSourceFactory));
        // The player config is read again for each setting, so all three reads reflect the
        // service's current config.
        customHlsMediaSourceFactory.m = this.a.a().g0.t0;
        customHlsMediaSourceFactory.b = new com.bitmovin.player.core.q0.b_2(this.a.a().g0.Z);
        customHlsMediaSourceFactory.i = this.a.a().g0.l0;
        // Throws if the loader factory is null. A non-null loader factory is required, and the
        // same rule applies to the DASH and Smooth factories below.
        Assertions.e(this.d, "HlsMediaSource.Factory#setCompositeSequenceableLoaderFactory no longer handles null by instantiating a new DefaultCompositeSequenceableLoaderFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
        customHlsMediaSourceFactory.e = this.d;
        // The HLS factory receives the whole holder rather than a single factory.
        customHlsMediaSourceFactory.d = new HlsFactoryHolderAdapter(dataSourceFactoryHolder);
        return customHlsMediaSourceFactory;
    }

    @Override
    public final com.bitmovin.player.core.n0.c.b_2 b(DataSourceFactoryHolder dataSourceFactoryHolder) {
        // A negative value counts as unset, the same as null. For example, -1 falls back to the
        // default below.
        Double d = this.a.a().g0.Y;
        Integer value = null;
        if (d != null) {
            if (d.doubleValue() < 0.0d) {
                d = null;
            }
            if (d != null) {
                value = (int) h0_2.b(d);
            }
        }
        com.bitmovin.player.core.n0.c.b_2 playerDashMediaSourceFactory = new com.bitmovin.player.core.n0.c.b_2(new com.bitmovin.player.core.n0.a_2.a_3(dataSourceFactoryHolder.dataDataSourceFactory), dataSourceFactoryHolder.manifestDataSourceFactory);
        // With a live config the fallback is 100 and the clock provider is attached. Otherwise the
        // fallback is 5000.
        if (this.b.x != null) {
            playerDashMediaSourceFactory.k = false;
            playerDashMediaSourceFactory.l = value != null ? value.intValue() : 100;
            playerDashMediaSourceFactory.m = this.c;
        } else {
            playerDashMediaSourceFactory.l = value != null ? value.intValue() : 5000;
        }
        playerDashMediaSourceFactory.i = new com.bitmovin.player.core.o0.a_2(new DashManifestCallback(this, 0));
        Assertions.e(this.d, "DashMediaSource.Factory#setCompositeSequenceableLoaderFactory no longer handles null by instantiating a new DefaultCompositeSequenceableLoaderFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
        playerDashMediaSourceFactory.e = this.d;
        playerDashMediaSourceFactory.n = this.e;
        return playerDashMediaSourceFactory;
    }

    @Override
    public final com.bitmovin.player.core.s0.d.a_2 a(DataSourceFactoryHolder dataSourceFactoryHolder) {
        com.bitmovin.player.core.s0.d.a_2 ssFactory = new com.bitmovin.player.core.s0.d.a_2(new com.bitmovin.player.core.s0.a_2(dataSourceFactoryHolder.dataDataSourceFactory), dataSourceFactoryHolder.manifestDataSourceFactory);
        Assertions.e(this.d, "SsMediaSource.Factory#setCompositeSequenceableLoaderFactory no longer handles null by instantiating a new DefaultCompositeSequenceableLoaderFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
        ssFactory.c = this.d;
        // A negative value leaves the factory's default. Otherwise it is scaled by 1000 and
        // truncated, for example 2.5 becomes 2500.
        double d = this.a.a().f0.X;
        if (d >= 0.0d) {
            ssFactory.g = (long) (d * 1000L);
        }
        return ssFactory;
    }
}
