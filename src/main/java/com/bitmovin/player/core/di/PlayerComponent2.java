/*
 * Wires the player-level dependency graph. The constructor wraps the Context, PlayerConfig,
 * LicenseKeyHolder and ExoPlayerConfig with ConfigProvider.of and wraps each other binding's
 * factory in Providers.lazy. Factories receive provider references, not built objects, and one
 * field such as networkProvider or clockProvider feeds several of them. getPlayer resolves the
 * root through playerInstanceProvider, which depends on most other providers. newSessionBuilder
 * hands this component to a PlaylistComponentFactory2 for per-session children.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.analytics.ReadingPeriodAnalyticsCollectorFactory;
import com.bitmovin.player.core.api.PlaybackComponentFactory;
import com.bitmovin.player.core.buffer.StoreBufferApiFactory;
import com.bitmovin.player.core.clock.ClockSynchronizerFactory;
import com.bitmovin.player.core.dash.ClockTimeSourceFactory;
import com.bitmovin.player.core.di2.ApiModule;
import com.bitmovin.player.core.di2.AssetsFactory;
import com.bitmovin.player.core.di2.BufferManagerFactory;
import com.bitmovin.player.core.di2.CoreFactory;
import com.bitmovin.player.core.di2.HandlerFactory;
import com.bitmovin.player.core.di2.MainLooperFactory;
import com.bitmovin.player.core.di2.ModuleB;
import com.bitmovin.player.core.di2.PlaybackServiceModule;
import com.bitmovin.player.core.di2.PlaylistModuleProvider;
import com.bitmovin.player.core.di2.PreferencesFactory2;
import com.bitmovin.player.core.di2.ResolutionFactory;
import com.bitmovin.player.core.di2.ResolutionProvider;
import com.bitmovin.player.core.errors.DefaultPlayerErrorSinkFactory;
import com.bitmovin.player.core.events.MainEventEmitterFactory;
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig;
import com.bitmovin.player.core.exoplayer.ExoPlayerImplFactory;
import com.bitmovin.player.core.exoplayer.RendererReportProcessorFactory;
import com.bitmovin.player.core.license.PlayerComponentsFactory;
import com.bitmovin.player.core.lowlatency.LowLatencyEventApiFactory;
import com.bitmovin.player.core.orientation.VrOrientationControllerFactory;
import com.bitmovin.player.core.playback.DefaultConfigServiceFactory;
import com.bitmovin.player.core.playback.LicenseKeyHolder;
import com.bitmovin.player.core.playback.ScopeFactory;
import com.bitmovin.player.core.playback.StoreEventObserverFactory;
import com.bitmovin.player.core.playlist.EventSeekHandlerFactory;
import com.bitmovin.player.core.selection.FilteredTrackSelectionFactoryProvider;
import com.bitmovin.player.core.selection.PlayerTrackSelectorFactory;
import com.bitmovin.player.core.sources.ContextProviderFactory;
import com.bitmovin.player.core.store.StoreFactory;
import com.bitmovin.player.core.vr.RendererWrapperFactory;
import com.bitmovin.player.core.vr.VrStereoFactory;
import app.decoder.SharedInstance;
import eventbus.EventBusProvider;
import inject.ConfigProvider;
import inject.ProviderRef;
import inject.Providers;
import metrics.MetricsProvider;
import network.MediaTimeProvider;
import rendering.EngineProvider;
import rendering.RendererProvider;
import concurrency.PlayerClockProvider;
import concurrency.ThreadPoolProvider;
import scheduling.SchedulerProvider;
import trackselection.TrackSelectorProvider;

public final class PlayerComponent2 implements PlaylistGraph2 {
    public ConfigProvider configProvider;
    public ConfigProvider contextProvider;
    public ProviderRef httpClientProvider;
    public ProviderRef networkProvider;
    public ProviderRef threadingProvider;
    public ProviderRef eventEmitterProvider;
    public ProviderRef licenseProvider;
    public ProviderRef drmProvider;
    public ProviderRef clockProvider;
    public ConfigProvider loaderConfigProvider;
    public ProviderRef timerProvider;
    public ProviderRef sourceProvider;
    public ProviderRef segmentProvider;
    public ProviderRef downloaderProvider;
    public ProviderRef manifestProvider;
    public ProviderRef dispatcherProvider;
    public ProviderRef codecProvider;
    public ProviderRef playbackProvider;
    public ProviderRef errorProvider;
    public ProviderRef playerProvider;
    public ProviderRef surfaceProvider;
    public ProviderRef playlistProvider;
    public ProviderRef timeProvider;
    public ProviderRef subtitleProvider;
    public ProviderRef adProvider;
    public ProviderRef adSchedulerProvider;
    public ProviderRef metadataProvider;
    public ProviderRef castProvider;
    public ProviderRef networkStateProvider;
    public ProviderRef audioProvider;
    public ProviderRef videoProvider;
    public ProviderRef playerInstanceProvider;
    public ProviderRef uiProvider;
    public ProviderRef captionProvider;
    public ProviderRef trackProvider;
    public ProviderRef eventLogProvider;
    public ProviderRef storageProvider;
    public ProviderRef sessionProvider;
    /**
     * Field initialisers run before the constructor body, so this is set before any wiring and is
     * what newSessionBuilder passes down.
     */
    public final PlayerComponent2 self = this;

    /**
     * Each call returns a new PlaylistComponentFactory2 over the same self reference.
     */
    @Override
    public final PlaylistComponent.Factory newSessionBuilder() {
        return new PlaylistComponentFactory2(this.self);
    }

    /**
     * Resolves through playerInstanceProvider on every call and casts the result, so a value that
     * is not a Player throws ClassCastException.
     */
    @Override
    public final Player getPlayer() {
        return (Player) this.playerInstanceProvider.get();
    }

    /**
     * Statement order matters: each field is read as an argument only after it is assigned, and an
     * unassigned field is still null, so moving a line above its dependencies would hand null to a
     * factory. No get() is called here; only references are wired.
     */
    public PlayerComponent2(ApiModule apiModule, ModuleB moduleB, PlaybackServiceModule playbackServiceModule, Context context, PlayerConfig playerConfig, LicenseKeyHolder licenseKeyHolder, ExoPlayerConfig exoPlayerConfig) {
        this.configProvider = ConfigProvider.of(playerConfig);
        ConfigProvider contextInstance = ConfigProvider.of(context);
        this.contextProvider = contextInstance;
        // Kept local because only the handler factory consumes it; both take apiModule.
        ProviderRef androidLooperProvider = Providers.lazy(new MainLooperFactory(apiModule, contextInstance));
        ProviderRef threadingProvider = Providers.lazy(new HandlerFactory(apiModule, androidLooperProvider));
        // httpClientProvider and the local threadingProvider hold the same handler provider; the
        // next line passes that local to the event emitter factory, while the field of the same
        // name is reassigned below to another provider.
        this.httpClientProvider = threadingProvider;
        this.networkProvider = Providers.lazy(new MainEventEmitterFactory(threadingProvider));
        // From here this.threadingProvider is the scheduler provider, not the handler provider in
        // the local of the same name; the store factory on the next line needs it assigned first.
        this.threadingProvider = Providers.lazy(SchedulerProvider.INSTANCE);
        // The buffer manager provider is built inline from configProvider and kept in no field.
        this.eventEmitterProvider = Providers.lazy(new StoreFactory(this.threadingProvider, Providers.lazy(new BufferManagerFactory(this.configProvider))));
        this.licenseProvider = Providers.lazy(new DefaultConfigServiceFactory(this.contextProvider, this.configProvider));
        this.drmProvider = Providers.lazy(new DefaultPlayerErrorSinkFactory(this.contextProvider, this.networkProvider));
        this.clockProvider = Providers.lazy(ThreadPoolProvider.INSTANCE);
        // Must be assigned before the components factory below reads loaderConfigProvider.
        this.loaderConfigProvider = ConfigProvider.of(licenseKeyHolder);
        this.timerProvider = Providers.lazy(new ScopeFactory(this.clockProvider));
        // Takes six providers, including timerProvider, which is built from clockProvider, so
        // clock, timer and this one must be wired in that order.
        this.sourceProvider = Providers.lazy(PlayerComponentsFactory.create(this.clockProvider, this.networkProvider, this.loaderConfigProvider, this.licenseProvider, this.drmProvider, this.timerProvider));
        this.segmentProvider = Providers.lazy(new StoreBufferApiFactory(this.eventEmitterProvider));
        this.downloaderProvider = Providers.lazy(new FilteredTrackSelectionFactoryProvider(this.configProvider));
        this.manifestProvider = Providers.lazy(new PlayerTrackSelectorFactory(this.contextProvider, this.downloaderProvider, this.configProvider));
        this.dispatcherProvider = Providers.lazy(SharedInstance.INSTANCE);
        // The metrics provider is created inline and passed to nothing else.
        this.codecProvider = Providers.lazy(new ReadingPeriodAnalyticsCollectorFactory(Providers.lazy(MetricsProvider.INSTANCE)));
        this.playbackProvider = Providers.lazy(new RendererReportProcessorFactory(this.clockProvider, this.codecProvider, this.drmProvider));
        this.errorProvider = Providers.lazy(MediaTimeProvider.INSTANCE);
        // The local and the field hold one reference, and the playlist factory below receives that
        // local; the ExoPlayerConfig is wrapped inline, so no field keeps it.
        ProviderRef playerProvider = Providers.lazy(ExoPlayerImplFactory.create(this.contextProvider, this.eventEmitterProvider, this.clockProvider, this.manifestProvider, this.dispatcherProvider, this.codecProvider, this.playbackProvider, this.errorProvider, ConfigProvider.of(exoPlayerConfig)));
        this.playerProvider = playerProvider;
        this.surfaceProvider = Providers.lazy(new ClockSynchronizerFactory(this.networkProvider, this.licenseProvider, Providers.lazy(EventBusProvider.INSTANCE)));
        this.playlistProvider = Providers.lazy(new StoreEventObserverFactory(this.clockProvider, this.eventEmitterProvider, this.networkProvider, playerProvider));
        this.timeProvider = Providers.lazy(TrackSelectorProvider.INSTANCE);
        this.subtitleProvider = Providers.lazy(new VrOrientationControllerFactory(this.contextProvider, this.networkProvider));
        // adProvider and rendererWrapperRef are one reference, so the stereo factory and readers
        // of adProvider resolve through the same provider.
        ProviderRef rendererWrapperRef = Providers.lazy(new RendererWrapperFactory(Providers.lazy(PlayerClockProvider.INSTANCE)));
        this.adProvider = rendererWrapperRef;
        // Needs subtitleProvider and the renderer wrapper, so it has to follow both.
        this.adSchedulerProvider = Providers.lazy(new VrStereoFactory(this.networkProvider, this.subtitleProvider, rendererWrapperRef));
        this.metadataProvider = Providers.lazy(new EventSeekHandlerFactory(this.networkProvider));
        this.castProvider = Providers.lazy(new LowLatencyEventApiFactory(this.networkProvider));
        this.networkStateProvider = Providers.lazy(new CoreFactory(moduleB));
        this.audioProvider = Providers.lazy(new ResolutionFactory(playbackServiceModule));
        this.videoProvider = Providers.lazy(new ResolutionProvider(playbackServiceModule));
        // Stays local because only the playback component factory uses it.
        ProviderRef playlistModuleProvider = Providers.lazy(new PlaylistModuleProvider(playbackServiceModule));
        // Takes nineteen providers, so it comes after all of them are assigned; getPlayer resolves
        // through this reference.
        this.playerInstanceProvider = Providers.lazy(PlaybackComponentFactory.create(this.configProvider, this.httpClientProvider, this.networkProvider, this.eventEmitterProvider, this.licenseProvider, this.drmProvider, this.sourceProvider, this.segmentProvider, this.playerProvider, this.surfaceProvider, this.playlistProvider, this.timeProvider, this.adSchedulerProvider, this.metadataProvider, this.castProvider, this.networkStateProvider, this.audioProvider, this.videoProvider, playlistModuleProvider));
        this.uiProvider = Providers.lazy(EngineProvider.INSTANCE);
        this.captionProvider = Providers.lazy(new ContextProviderFactory(this.contextProvider));
        this.trackProvider = Providers.lazy(new PreferencesFactory2(apiModule, this.contextProvider));
        this.eventLogProvider = Providers.lazy(RendererProvider.INSTANCE);
        this.storageProvider = Providers.lazy(new AssetsFactory(apiModule, this.contextProvider));
        // Built from surfaceProvider, so it has to stay after that assignment.
        this.sessionProvider = Providers.lazy(new ClockTimeSourceFactory(this.surfaceProvider));
    }
}
