/*
 * Supplies ExoPlayerImpl instances for injection. The factory holds nine providers and, on each
 * get(), asks every one of them for its current value and passes the results to a fresh
 * ExoPlayerImpl. Each call therefore yields a separate engine with its own underlying player.
 * Building the factory through create or the constructor only stores the providers; no dependency
 * is resolved until get() runs.
 */
package com.bitmovin.player.core.exoplayer;

import android.content.Context;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.analytics.ReadingPeriodAnalyticsCollector;
import com.bitmovin.player.core.http.ConfiguredBandwidthMeter;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.store.BufferStore;

import javax.inject.Provider;

public final class ExoPlayerImplFactory implements di.Factory {
    public final Provider<Context> contextProvider;
    public final Provider<BufferStore> storeProvider;
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<PlayerTrackSelector> trackSelectorProvider;
    public final Provider<GatedLoadControl> loadControlProvider;
    public final Provider<ReadingPeriodAnalyticsCollector> analyticsProvider;
    public final Provider<ReportProcessor> rendererProcessorProvider;
    public final Provider<ConfiguredBandwidthMeter> bandwidthMeterProvider;
    /**
     * get() casts this provider's value to ExoPlayerConfig and passes it as the last ExoPlayerImpl
     * argument.
     */
    public final Provider<ExoPlayerConfig> exoPlayerConfigProvider;

    /**
     * Every dependency comes from a eo.f_2 except the player config, which comes from a
     * di.ConfigProvider.
     */
    public ExoPlayerImplFactory(eo.f_2 contextProvider, eo.f_2 storeProvider, eo.f_2 scopeProvider, eo.f_2 trackSelectorProvider, eo.f_2 loadControlProvider, eo.f_2 analyticsProvider, eo.f_2 rendererProcessorProvider, eo.f_2 bandwidthMeterProvider, di.ConfigProvider exoPlayerConfigProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.scopeProvider = scopeProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.loadControlProvider = loadControlProvider;
        this.analyticsProvider = analyticsProvider;
        this.rendererProcessorProvider = rendererProcessorProvider;
        this.bandwidthMeterProvider = bandwidthMeterProvider;
        this.exoPlayerConfigProvider = exoPlayerConfigProvider;
    }

    /**
     * Static equivalent of the constructor, taking the arguments in the same order.
     */
    public static ExoPlayerImplFactory create(eo.f_2 contextProvider, eo.f_2 storeProvider, eo.f_2 scopeProvider, eo.f_2 trackSelectorProvider, eo.f_2 loadControlProvider, eo.f_2 analyticsProvider, eo.f_2 rendererProcessorProvider, eo.f_2 bandwidthMeterProvider, di.ConfigProvider exoPlayerConfigProvider) {
        return new ExoPlayerImplFactory(contextProvider, storeProvider, scopeProvider, trackSelectorProvider, loadControlProvider, analyticsProvider, rendererProcessorProvider, bandwidthMeterProvider, exoPlayerConfigProvider);
    }

    @Override
    public final Object get() {
        // Argument order must match ExoPlayerImpl's constructor: context, store, scope provider,
        // track selector, load control, analytics collector, report processor, bandwidth meter,
        // config. A null from any provider fails that constructor's non-null checks.
        return new ExoPlayerImpl((Context) this.contextProvider.get(), (BufferStore) this.storeProvider.get(), (ScopeProvider) this.scopeProvider.get(), (PlayerTrackSelector) this.trackSelectorProvider.get(), (GatedLoadControl) this.loadControlProvider.get(), (ReadingPeriodAnalyticsCollector) this.analyticsProvider.get(), (ReportProcessor) this.rendererProcessorProvider.get(), (ConfiguredBandwidthMeter) this.bandwidthMeterProvider.get(), (ExoPlayerConfig) this.exoPlayerConfigProvider.get());
    }
}
