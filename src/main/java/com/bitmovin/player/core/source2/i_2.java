/*
 * Dependency-injection factory that, on each get call, resolves ten providers and builds a new
 * SourceMediaSourceFactory from them.
 */
package com.bitmovin.player.core.source2;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.filter.DownloadQualityTracker;
import com.bitmovin.player.core.source.SourceEventListener;
import com.bitmovin.player.core.store.SourceStore2;

import di.BindingProvider;
import di.Factory;
import di.InstanceProvider;

import javax.inject.Provider;

public final class i_2 implements Factory {
    public final Provider a;
    public final Provider b;
    public final Provider c;
    public final Provider d;
    public final Provider e;
    public final Provider f;
    public final Provider g;
    public final Provider h;
    public final Provider i;
    public final Provider j;

    /**
     * Providers are matched by position and not by parameter name. For example, the sixth must
     * yield a b_2 such as d, the seventh a ComponentProvider such as g_2, and the eighth a
     * SourceListCreator such as j_2.
     */
    public i_2(eo.f_2 userAgentProvider, eo.f_2 playerConfigProvider, eo.f_2 handlerProvider, eo.f_2 sessionInfoProvider, eo.f_2 sourceLoaderProvider, eo.f_2 dataSourceFactoryHolderProvider, eo.f_2 mediaSourceFactoriesProvider, eo.f_2 subtitleSourceFactoryProvider, eo.f_2 sourceAnalyticsProvider, eo.f_2 eventEmitterProvider) {
        this.a = userAgentProvider;
        this.b = playerConfigProvider;
        this.c = handlerProvider;
        this.d = sessionInfoProvider;
        this.e = sourceLoaderProvider;
        this.f = dataSourceFactoryHolderProvider;
        this.g = mediaSourceFactoriesProvider;
        this.h = subtitleSourceFactoryProvider;
        this.i = sourceAnalyticsProvider;
        this.j = eventEmitterProvider;
    }

    public static i_2 a(eo.f_2 userAgentProvider, eo.f_2 playerConfigProvider, eo.f_2 handlerProvider, eo.f_2 sessionInfoProvider, eo.f_2 sourceLoaderProvider, eo.f_2 dataSourceFactoryHolderProvider, eo.f_2 mediaSourceFactoriesProvider, eo.f_2 subtitleSourceFactoryProvider, eo.f_2 sourceAnalyticsProvider, eo.f_2 eventEmitterProvider) {
        return new i_2(userAgentProvider, playerConfigProvider, handlerProvider, sessionInfoProvider, sourceLoaderProvider, dataSourceFactoryHolderProvider, mediaSourceFactoriesProvider, subtitleSourceFactoryProvider, sourceAnalyticsProvider, eventEmitterProvider);
    }

    @Override
    public final Object get() {
        // The casts fix the type each provider must supply. A mismatch shows up as a
        // ClassCastException on this call, not when the factory is constructed.
        return new SourceMediaSourceFactory((String) this.a.get(), (PlayerConfig) this.b.get(), (Handler) this.c.get(), (SourceProvider) this.d.get(), (SourceEventListener) this.e.get(), (b_2) this.f.get(), (ComponentProvider) this.g.get(), (SourceListCreator) this.h.get(), (DownloadQualityTracker) this.i.get(), (SourceStore2) this.j.get());
    }
}
