/*
 * Creates a new CueTracker on each get call from the store, emitter and engine providers. Because
 * CueTracker registers its listener in its constructor, each call attaches one more listener to
 * the engine until that tracker is disposed.
 */
package com.bitmovin.player.core.subtitles;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class CueTrackerFactory implements eo.c {
   public final Provider store;
   public final Provider eventEmitter;
   public final Provider exoPlayer;

   public CueTrackerFactory(eo.f_2 store, eo.f_2 eventEmitter, eo.f_2 exoPlayer) {
      this.store = store;
      this.eventEmitter = eventEmitter;
      this.exoPlayer = exoPlayer;
   }

   @Override
   public Object get() {
      return new CueTracker((PlayerStore2)this.store.get(), (EventEmitter2)this.eventEmitter.get(), (PlayerEngine)this.exoPlayer.get());
   }
}
