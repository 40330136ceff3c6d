/*
 * Playback-position callbacks; CompositeCueSink forwards all six of these methods to its sinks.
 */
package com.bitmovin.player.core.sources;

import app.player.vr.PlayerEventHandler;

public interface CueSink {
   void disable();

   void enable();

   void seekTo(long time);

   void setListener(PlayerEventHandler listener);

   void start();

   void update(long time);
}
