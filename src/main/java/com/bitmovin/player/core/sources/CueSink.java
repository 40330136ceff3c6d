package com.bitmovin.player.core.sources;

import vo.p_2;

/**
 * Implemented by CompositeCueSink, which forwards every call to each of its sinks.
 */
public interface CueSink {
   void disable();

   void enable();

   void seekTo(long time);

   void setListener(p_2 listener);

   void start();

   void update(long time);
}
