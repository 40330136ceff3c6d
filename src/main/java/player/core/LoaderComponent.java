package player.core;

import com.bitmovin.player.core.ads.AdErrorEmitterFactory;
import com.bitmovin.player.core.ads.LazyAdvertisingBundle;
import com.bitmovin.player.core.ads.LazyAdvertisingBundleFactory;
import com.bitmovin.player.core.di.DefaultPlayerComponent2;
import com.bitmovin.player.core.di.PlayerComponent5;
import com.bitmovin.player.core.di2.AdEventHandlerFactory;
import com.bitmovin.player.core.di2.AdSourceFactory;
import com.bitmovin.player.core.di2.AdViewFactory;
import com.bitmovin.player.core.di2.PlayerEngineFactory;
import com.bitmovin.player.core.di2.VideoAdPlayerFactory;
import com.bitmovin.player.core.di2.VideoAdPlayerFactory2;

import components.PlaylistLoader;

import di.ProviderRef;
import di.Providers;

/**
 * The advertising subcomponent of a playlist graph: one per ad session (the ad manager asks
 * SourceProviderFactory.create() for one and calls build() once). Its providers are scoped to it, so the
 * session's parts share one video ad player (a separate player wrapped by core.a.e_2), one ad loader and
 * one ad player: the view, the loader and player managers, the scheduler and the playback tracker are
 * built around it; the advertising factory (the ad item factory) comes from the playlist graph. Its
 * callers: SourceProviderFactory, ads AdManager, LazyAdvertisingBundle(Factory); Dagger-free, as the
 * other graphs here are.
 */
public final class LoaderComponent implements PlaylistLoader {
    public final DefaultPlayerComponent2 parentComponent;
    public final PlayerComponent5 playlistComponent;
    public final ProviderRef videoAdPlayerProvider;
    public final ProviderRef adViewProvider;
    public final ProviderRef adPlayerProvider;
    public final ProviderRef adErrorListenerProvider;
    public final ProviderRef adLoaderProvider;
    public final ProviderRef adSchedulerProvider;
    public final ProviderRef playbackTrackerProvider;
    public final ProviderRef bundleProvider;

    public LoaderComponent(DefaultPlayerComponent2 parent, PlayerComponent5 playlist, int unused) {
        this.parentComponent = parent;
        this.playlistComponent = playlist;
        // context, player config, store, the ad playback event sender (PlaybackEventEmitter)
        this.videoAdPlayerProvider = Providers.provide(new VideoAdPlayerFactory2(parent.contextHolder, parent.configHolder, playlist.appContext, playlist.adEventRelayProvider));
        // context, video ad player, ad view group holder
        this.adViewProvider = Providers.provide(new AdViewFactory(parent.contextHolder, this.videoAdPlayerProvider, parent.coreFactoryProvider));
        // the ad players of each source kind (the advertising factory's preload flow) behind one manager
        this.adPlayerProvider = Providers.provide(new AdSourceFactory(this.videoAdPlayerProvider, parent.sessionProvider, playlist.adsManagerProvider));
        this.adErrorListenerProvider = Providers.provide(new AdErrorEmitterFactory(parent.sessionProvider));
        // the ad loaders of each source kind (the advertising factory's playback flow) behind one manager
        this.adLoaderProvider = Providers.provide(new VideoAdPlayerFactory(this.videoAdPlayerProvider, parent.sessionProvider, playlist.adsManagerProvider, this.adErrorListenerProvider));
        // store, event emitter, scope provider, player config, time service, loader, player, view group holder
        this.adSchedulerProvider = Providers.provide(new PlayerEngineFactory(playlist.appContext, parent.sessionProvider, parent.clockProvider, parent.configHolder, playlist.liveSyncProvider, this.adLoaderProvider, this.adPlayerProvider, parent.coreFactoryProvider));
        // video ad player, ad session, view group holder
        this.playbackTrackerProvider = Providers.provide(new AdEventHandlerFactory(this.videoAdPlayerProvider, playlist.streamProvider, parent.coreFactoryProvider));
        this.bundleProvider = Providers.provide(LazyAdvertisingBundleFactory.create(this.videoAdPlayerProvider, this.adViewProvider, this.adPlayerProvider, this.adLoaderProvider, this.adSchedulerProvider, this.playbackTrackerProvider, playlist.adsManagerProvider));
    }

    @Override
    public LazyAdvertisingBundle build() {
        return (LazyAdvertisingBundle) this.bundleProvider.get();
    }
}
