/*
 * Dependency-injection factory that builds a new g_2 on each get call from six providers. The
 * providers are only stored at construction and are resolved each time get runs. The static method
 * a is just a shortcut for the constructor.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;
import com.bitmovin.player.core.dash.ClockTimeSource;
import com.bitmovin.player.core.playback.PlayerConfigService;
import com.bitmovin.player.core.source.TrackTypeLoaderFactory;

import di.BindingProvider;
import di.Factory;

import javax.inject.Provider;

public final class h_2 implements Factory {
    public final Provider a;
    public final Provider b;
    public final Provider c;
    public final Provider d;
    public final Provider e;
    public final Provider f;

    public h_2(eo.f_2 configServiceProvider, eo.f_2 liveConfigProvider, eo.f_2 timeDelegateProvider, eo.f_2 loaderFactoryProvider, eo.f_2 baseUrlExclusionListProvider, eo.f_2 eventEmitterProvider) {
        this.a = configServiceProvider;
        this.b = liveConfigProvider;
        this.c = timeDelegateProvider;
        this.d = loaderFactoryProvider;
        this.e = baseUrlExclusionListProvider;
        this.f = eventEmitterProvider;
    }

    public static h_2 a(eo.f_2 configServiceProvider, eo.f_2 liveConfigProvider, eo.f_2 timeDelegateProvider, eo.f_2 loaderFactoryProvider, eo.f_2 baseUrlExclusionListProvider, eo.f_2 eventEmitterProvider) {
        return new h_2(configServiceProvider, liveConfigProvider, timeDelegateProvider, loaderFactoryProvider, baseUrlExclusionListProvider, eventEmitterProvider);
    }

    @Override
    public final Object get() {
        // Each provider's result is cast by position, so the provider order must match the g_2
        // constructor. A provider yielding the wrong type fails here with a ClassCastException.
        return new g_2((PlayerConfigService) this.a.get(), (SourceLiveConfig) this.b.get(), (ClockTimeSource) this.c.get(), (TrackTypeLoaderFactory) this.d.get(), (BaseUrlExclusionList) this.e.get(), (SourceAwareEventEmitter) this.f.get());
    }
}
