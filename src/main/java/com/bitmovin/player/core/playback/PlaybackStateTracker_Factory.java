/*
 * Dependency-injection factory that resolves the store, emitter and engine providers on each get()
 * call and returns a new PlaybackStateTracker2. That constructor registers a listener on the
 * engine right away, so every tracker it creates must be disposed separately.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class PlaybackStateTracker_Factory implements eo.c {
  public final Provider<PlayerStore2> storeProvider;

  public final Provider<EventEmitter2> eventEmitterProvider;

  public final Provider<PlayerEngine> exoPlayerProvider;

  public PlaybackStateTracker_Factory(
      eo.f_2 storeProvider,
      eo.f_2 eventEmitterProvider,
      eo.f_2 exoPlayerProvider) {
    this.storeProvider = storeProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.exoPlayerProvider = exoPlayerProvider;
  }

  @Override
  public PlaybackStateTracker2 get() {
    return new PlaybackStateTracker2(
        storeProvider.get(), eventEmitterProvider.get(), exoPlayerProvider.get());
  }
}
