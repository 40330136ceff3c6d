/*
 * Dependency-injection factory that keeps six providers and combines their values into a tracker
 * when get() is called. The static create() only forwards to the constructor, and the constructor
 * only stores the providers, so no dependency is resolved until get() runs. Resolution follows
 * field order: scope, store, emitter, primary controller, secondary controller, time translator.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.livesync.PlaybackTimeTranslator;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

/**
 * Each get() builds a new PlaybackStateTracker from fresh values of every provider.
 */
public final class PlaybackComponentFactory_Factory implements eo.c {
  public final Provider<ScopeProvider> scopeProviderProvider;

  public final Provider<PlayerStore2> storeProvider;

  public final Provider<EventEmitter2> eventEmitterProvider;

  /**
   * Both controller providers share the PlaybackController type, so the compiler cannot catch them
   * being swapped in the constructor or in get(); the wrong controller would be wired silently.
   */
  public final Provider<PlaybackController> primaryPlaybackControllerProvider;

  public final Provider<PlaybackController> secondaryPlaybackControllerProvider;

  public final Provider<PlaybackTimeTranslator> timeTranslatorProvider;

  public PlaybackComponentFactory_Factory(
      eo.f_2 scopeProviderProvider,
      eo.f_2 storeProvider,
      eo.f_2 eventEmitterProvider,
      eo.f_2 primaryPlaybackControllerProvider,
      eo.f_2 secondaryPlaybackControllerProvider,
      eo.f_2 timeTranslatorProvider) {
    // Only references are stored here; each provider is resolved later, once per get() call.
    this.scopeProviderProvider = scopeProviderProvider;
    this.storeProvider = storeProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.primaryPlaybackControllerProvider = primaryPlaybackControllerProvider;
    this.secondaryPlaybackControllerProvider = secondaryPlaybackControllerProvider;
    this.timeTranslatorProvider = timeTranslatorProvider;
  }

  public static PlaybackComponentFactory_Factory create(
      eo.f_2 scopeProviderProvider,
      eo.f_2 storeProvider,
      eo.f_2 eventEmitterProvider,
      eo.f_2 primaryPlaybackControllerProvider,
      eo.f_2 secondaryPlaybackControllerProvider,
      eo.f_2 timeTranslatorProvider) {
    // Passes the arguments in the same order as the constructor; the two controller parameters
    // must not be swapped, for the reason given on the fields.
    return new PlaybackComponentFactory_Factory(
        scopeProviderProvider,
        storeProvider,
        eventEmitterProvider,
        primaryPlaybackControllerProvider,
        secondaryPlaybackControllerProvider,
        timeTranslatorProvider);
  }

  @Override
  public PlaybackStateTracker get() {
    // Argument order must match the PlaybackStateTracker constructor.
    return new PlaybackStateTracker(
        scopeProviderProvider.get(),
        storeProvider.get(),
        eventEmitterProvider.get(),
        primaryPlaybackControllerProvider.get(),
        secondaryPlaybackControllerProvider.get(),
        timeTranslatorProvider.get());
  }
}
