/*
 * Dependency-injection factory that keeps eight providers and builds a new cast playback
 * controller each time get() is called. The constructor only stores the providers, so nothing is
 * resolved until get(). Arguments are resolved in field order: store, source provider, playlist
 * loader, cast context, messaging service, handler, event emitter and config service.
 */
package com.bitmovin.player.core.playback;

import android.os.Handler;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.CastPlaylistLoader;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

/**
 * Each get() returns a new CastPlayback (the cast playback controller, l.CastPlaybackController) built from eight providers.
 */
public final class PlaybackSessionFactory_Factory implements eo.c {
  public final Provider<PlayerStore2> storeProvider;

  public final Provider<SourceProvider> sourceProviderProvider;

  public final Provider<CastPlaylistLoader> castPlaylistLoaderProvider;

  public final Provider<oc.b_2> castContextProvider;

  public final Provider<CastMessagingService> castMessagingServiceProvider;

  public final Provider<Handler> handlerProvider;

  public final Provider<EventEmitter2> eventEmitterProvider;

  public final Provider<PlayerConfigService> playerConfigServiceProvider;

  /**
   * Parameters are assigned in declaration order; a mismatch here would pass one provider's value
   * to the wrong constructor slot.
   */
  public PlaybackSessionFactory_Factory(
      eo.f_2 storeProvider,
      eo.f_2 sourceProviderProvider,
      eo.f_2 castPlaylistLoaderProvider,
      eo.f_2 castContextProvider,
      eo.f_2 castMessagingServiceProvider,
      eo.f_2 handlerProvider,
      eo.f_2 eventEmitterProvider,
      eo.f_2 playerConfigServiceProvider) {
    this.storeProvider = storeProvider;
    this.sourceProviderProvider = sourceProviderProvider;
    this.castPlaylistLoaderProvider = castPlaylistLoaderProvider;
    this.castContextProvider = castContextProvider;
    this.castMessagingServiceProvider = castMessagingServiceProvider;
    this.handlerProvider = handlerProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.playerConfigServiceProvider = playerConfigServiceProvider;
  }

  @Override
  public com.bitmovin.player.core.l.CastPlaybackController get() {
    // The emitter provider is typed as EventEmitter2 but its value is cast to PlayerEventEmitter,
    // so get() throws ClassCastException unless the bound instance is that subtype.
    return new com.bitmovin.player.core.l.CastPlaybackController(
        storeProvider.get(),
        sourceProviderProvider.get(),
        castPlaylistLoaderProvider.get(),
        castContextProvider.get(),
        castMessagingServiceProvider.get(),
        handlerProvider.get(),
        (com.bitmovin.player.core.events.PlayerEventEmitter) eventEmitterProvider.get(),
        playerConfigServiceProvider.get());
  }
}
