/*
 * Holds the list of currently shown cues and registers a CueGroupListener with the player engine
 * in its constructor, so cue events start as soon as the tracker exists. dispose detaches that
 * listener first and then sets the disposed flag, which the listener also checks before touching
 * the list.
 */
package com.bitmovin.player.core.subtitles;

import ag.c1;

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.store.PlayerStore2;

import java.util.ArrayList;

public final class CueTracker implements SubtitleDefaults, SubtitleTrackController {
   /**
    * Active cues, emptied and refilled on every onCues call.
    */
   public final ArrayList cues;
   public final PlayerEngine exoPlayer;
   public final CueGroupListener cueListener;
   /**
    * Set by dispose; read by CueGroupListener to ignore updates.
    */
   public boolean disposed;
   public final EventEmitter2 eventEmitter;
   public final PlayerStore2 store;

   public CueTracker(PlayerStore2 store, EventEmitter2 eventEmitter, PlayerEngine exoPlayer) {
      c1.u(store, "store");
      c1.u(eventEmitter, "eventEmitter");
      c1.u(exoPlayer, "exoPlayer");
      this.store = store;
      this.eventEmitter = eventEmitter;
      this.exoPlayer = exoPlayer;
      this.cues = new ArrayList();
      CueGroupListener listener = new CueGroupListener(this);
      this.cueListener = listener;
      exoPlayer.addPlayerListener(listener);
   }

   @Override
   public void dispose() {
      CueGroupListener listener = this.cueListener;
      this.exoPlayer.removePlayerListener(listener);
      this.disposed = true;
   }
}
