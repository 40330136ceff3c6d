/*
 * Builds the player-wide dependency graph once, inside the constructor, by wrapping each factory
 * with eo.b_2.b and storing the result in a public field or a local. Constructor arguments such as
 * the config, context, license key holder and ExoPlayer config enter the graph through eo.d.a so
 * factories can take them like any other entry. Statement order is a dependency order: each
 * factory receives only fields or locals assigned above it. Moving a line above its inputs would
 * hand it a still-null field, or fail to compile for a local. playlistComponentFactory passes this
 * graph to child factories, and getPlayer resolves the top-level Player.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.buffer.BufferClockFactory;
import com.bitmovin.player.core.di2.BufferManagerFactory;
import com.bitmovin.player.core.cast.CastTrackerFactory;
import com.bitmovin.player.core.device.DeviceInfoFactory;
import com.bitmovin.player.core.display.DisplayInfoFactory;
import com.bitmovin.player.core.event.EventEmitterFactory;
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig;
import com.bitmovin.player.core.exoplayer.ExoPlayerFactory;
import com.bitmovin.player.core.exoplayer.RenderersFactoryFactory;
import com.bitmovin.player.core.latency.LatencyServiceFactory;
import com.bitmovin.player.core.license.LicenseCheckerFactory;
import com.bitmovin.player.core.license.LicenseConfigFactory;
import com.bitmovin.player.core.media.MediaStateFactory;
import com.bitmovin.player.core.modules.ApiContextFactory;
import com.bitmovin.player.core.modules.ApiHandlerFactory;
import com.bitmovin.player.core.modules.ApiLooperFactory;
import com.bitmovin.player.core.di2.ApiModule;
import com.bitmovin.player.core.modules.ApiResourcesFactory;
import com.bitmovin.player.core.modules.ConfigScopeFactory;
import com.bitmovin.player.core.modules.CoreModule;
import com.bitmovin.player.core.modules.CoreServiceFactory;
import com.bitmovin.player.core.di2.PlaybackServiceModule;
import com.bitmovin.player.core.modules.ServiceBinderFactory;
import com.bitmovin.player.core.modules.ServiceConnectionFactory;
import com.bitmovin.player.core.modules.ServiceNotificationFactory;
import com.bitmovin.player.core.network.HttpClientFactory;
import com.bitmovin.player.core.playback.LicenseKeyHolder;
import com.bitmovin.player.core.playback.PlaybackControllerFactory;
import com.bitmovin.player.core.playback.PlaybackSettingsFactory;
import com.bitmovin.player.core.playback.ScopeProviderFactory;
import com.bitmovin.player.core.player.PlayerFactory;
import com.bitmovin.player.core.store.StoreFactory;
import com.bitmovin.player.core.subtitle.SubtitleServiceFactory;
import com.bitmovin.player.core.system.SystemInfoFactory;
import com.bitmovin.player.core.time.SchedulerFactory;
import com.bitmovin.player.core.tracking.TrackerFactory;

import clock.ClockFactory;
import clock.TimeProviderFactory;
import coroutines.DispatcherProviderFactory;
import helpers.UuidGeneratorFactory;
import loader.LoadControlFactory;
import logging.LoggerFactory;
import platform.PlatformFactory;
import platform.PlatformVersionFactory;
import state.StateHolderFactory;
import storage.CacheFactory;
import threading.ExecutorFactory;

public final class PlayerComponent implements PlayerGraph {
    /**
     * self always refers to this instance and is what playlistComponentFactory hands to each new
     * child factory.
     */
    public final PlayerComponent self = this;
    public eo.d playerConfigInstance;
    public eo.d contextInstance;
    public eo.f_2 apiHandler;
    public eo.f_2 eventEmitter;
    public eo.f_2 dispatcherProvider;
    public eo.f_2 store;
    public eo.f_2 playbackSettings;
    public eo.f_2 deviceInfo;
    public eo.f_2 timeProvider;
    /**
     * Assigned partway through the constructor, just before httpClient, its first consumer in this
     * class.
     */
    public eo.d licenseKeyHolderInstance;
    public eo.f_2 scopeProvider;
    public eo.f_2 httpClient;
    public eo.f_2 mediaState;
    public eo.f_2 licenseConfig;
    public eo.f_2 licenseChecker;
    public eo.f_2 logger;
    public eo.f_2 scheduler;
    public eo.f_2 renderersFactory;
    public eo.f_2 loadControl;
    public eo.f_2 exoPlayer;
    public eo.f_2 tracker;
    public eo.f_2 playbackController;
    public eo.f_2 stateHolder;
    public eo.f_2 displayInfo;
    public eo.f_2 bufferClock;
    public eo.f_2 bufferManager;
    public eo.f_2 subtitleService;
    public eo.f_2 latencyService;
    public eo.f_2 coreService;
    public eo.f_2 serviceBinder;
    public eo.f_2 serviceConnection;
    public eo.f_2 player;
    public eo.f_2 platform;
    public eo.f_2 systemInfo;
    public eo.f_2 looper;
    public eo.f_2 uuidGenerator;
    public eo.f_2 platformVersion;
    public eo.f_2 resources;
    public eo.f_2 castTracker;

    public PlayerComponent(ApiModule apiModule, CoreModule coreModule, PlaybackServiceModule playbackServiceModule,
            Context context, PlayerConfig config, LicenseKeyHolder licenseKeyHolder,
            ExoPlayerConfig exoPlayerConfig) {
        playerConfigInstance = eo.d.a(config);
        contextInstance = eo.d.a(context);
        // apiContext stays a local because apiHandler is its only consumer here; it is never
        // exposed as a field.
        eo.f_2 apiContext = eo.b_2.b(new ApiContextFactory(apiModule, contextInstance));
        apiHandler = eo.b_2.b(new ApiHandlerFactory(apiModule, apiContext));
        eventEmitter = eo.b_2.b(new EventEmitterFactory(apiHandler));
        // Factories without dependencies are passed through their INSTANCE constant instead of
        // being constructed.
        dispatcherProvider = eo.b_2.b(DispatcherProviderFactory.INSTANCE);
        // configScope is local and feeds only the store on the next line.
        eo.f_2 configScope = eo.b_2.b(new ConfigScopeFactory(playerConfigInstance));
        store = eo.b_2.b(new StoreFactory(dispatcherProvider, configScope));
        playbackSettings = eo.b_2.b(new PlaybackSettingsFactory(contextInstance, playerConfigInstance));
        deviceInfo = eo.b_2.b(new DeviceInfoFactory(contextInstance, eventEmitter));
        timeProvider = eo.b_2.b(TimeProviderFactory.INSTANCE);
        licenseKeyHolderInstance = eo.d.a(licenseKeyHolder);
        scopeProvider = eo.b_2.b(new ScopeProviderFactory(timeProvider));
        // httpClient takes six earlier entries, including timeProvider, deviceInfo and
        // scopeProvider, so it must stay below all of them.
        httpClient = eo.b_2.b(HttpClientFactory.create(timeProvider, eventEmitter, licenseKeyHolderInstance,
                playbackSettings, deviceInfo, scopeProvider));
        mediaState = eo.b_2.b(new MediaStateFactory(store));
        licenseConfig = eo.b_2.b(new LicenseConfigFactory(playerConfigInstance));
        licenseChecker = eo.b_2.b(new LicenseCheckerFactory(contextInstance, licenseConfig, playerConfigInstance));
        logger = eo.b_2.b(LoggerFactory.INSTANCE);
        // executor is consumed only by the scheduler and therefore is not kept as a field.
        eo.f_2 executor = eo.b_2.b(ExecutorFactory.INSTANCE);
        scheduler = eo.b_2.b(new SchedulerFactory(executor));
        // renderersFactory needs timeProvider, scheduler and deviceInfo, so the executor and
        // scheduler lines must stay above it.
        renderersFactory = eo.b_2.b(new RenderersFactoryFactory(timeProvider, scheduler, deviceInfo));
        loadControl = eo.b_2.b(LoadControlFactory.INSTANCE);
        // The ExoPlayer config is wrapped just before its single consumer and kept local.
        eo.d exoPlayerConfigInstance = eo.d.a(exoPlayerConfig);
        // exoPlayer takes licenseChecker, scheduler, renderersFactory and loadControl from the
        // lines above, so those must be assigned first. playbackController and player below depend
        // on it in turn.
        exoPlayer = eo.b_2.b(ExoPlayerFactory.create(contextInstance, store, timeProvider, licenseChecker, logger,
                scheduler, renderersFactory, loadControl, exoPlayerConfigInstance));
        // cache is local and feeds only the tracker.
        eo.f_2 cache = eo.b_2.b(CacheFactory.INSTANCE);
        tracker = eo.b_2.b(new TrackerFactory(eventEmitter, playbackSettings, cache));
        // playbackController is built from exoPlayer and must follow it; player then receives the
        // controller.
        playbackController = eo.b_2.b(new PlaybackControllerFactory(timeProvider, store, eventEmitter, exoPlayer));
        stateHolder = eo.b_2.b(StateHolderFactory.INSTANCE);
        displayInfo = eo.b_2.b(new DisplayInfoFactory(contextInstance, eventEmitter));
        // clock is local; bufferClock is built from it, and bufferManager then receives
        // bufferClock together with displayInfo.
        eo.f_2 clock = eo.b_2.b(ClockFactory.INSTANCE);
        bufferClock = eo.b_2.b(new BufferClockFactory(clock));
        bufferManager = eo.b_2.b(new BufferManagerFactory(eventEmitter, displayInfo, bufferClock));
        subtitleService = eo.b_2.b(new SubtitleServiceFactory(eventEmitter));
        latencyService = eo.b_2.b(new LatencyServiceFactory(eventEmitter));
        coreService = eo.b_2.b(new CoreServiceFactory(coreModule));
        // All three service entries come from playbackServiceModule. The notification entry is
        // local because player is its only consumer.
        serviceBinder = eo.b_2.b(new ServiceBinderFactory(playbackServiceModule));
        serviceConnection = eo.b_2.b(new ServiceConnectionFactory(playbackServiceModule));
        eo.f_2 serviceNotification = eo.b_2.b(new ServiceNotificationFactory(playbackServiceModule));
        // player receives nineteen entries covering API, state, network, playback, buffering and
        // service pieces, so it must come after every one of them.
        player = eo.b_2.b(PlayerFactory.create(playerConfigInstance, apiHandler, eventEmitter, store, playbackSettings,
                deviceInfo, httpClient, mediaState, exoPlayer, tracker, playbackController, stateHolder,
                bufferManager, subtitleService, latencyService, coreService, serviceBinder, serviceConnection,
                serviceNotification));
        // No factory in this constructor uses the entries from here on; they are reachable only
        // through their public fields.
        platform = eo.b_2.b(PlatformFactory.INSTANCE);
        systemInfo = eo.b_2.b(new SystemInfoFactory(contextInstance));
        looper = eo.b_2.b(new ApiLooperFactory(apiModule, contextInstance));
        uuidGenerator = eo.b_2.b(UuidGeneratorFactory.INSTANCE);
        platformVersion = eo.b_2.b(PlatformVersionFactory.INSTANCE);
        resources = eo.b_2.b(new ApiResourcesFactory(apiModule, contextInstance));
        // castTracker is built from the tracker entry assigned earlier in the constructor.
        castTracker = eo.b_2.b(new CastTrackerFactory(tracker));
    }

    @Override
    public final PlaylistComponent.Factory playlistComponentFactory() {
        return new PlaylistComponentFactory(self);
    }

    @Override
    public final Player getPlayer() {
        // Resolves the player entry and casts the result to Player.
        return (Player) player.get();
    }
}
