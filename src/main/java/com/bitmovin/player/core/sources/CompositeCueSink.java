/*
 * Forwards each CueSink call to every sink in its list, in list order, so that several sinks can
 * be driven as one.
 */
package com.bitmovin.player.core.sources;

import app.player.vr.PlayerEventHandler;

import java.util.Iterator;
import java.util.List;

public final class CompositeCueSink implements CueSink {
   /**
    * The list is stored as passed. Later changes made by the caller show up on later calls, and an
    * empty list turns every call into a no-op.
    */
   public final List sinks;
   public CompositeCueSink(List sinks) {
      this.sinks = sinks;
   }

   @Override
   public final void disable() {
      // If one sink throws, the loop stops and the sinks after it miss that call; the other
      // methods behave the same way.
      Iterator iterator = this.sinks.iterator();

      while(iterator.hasNext()) {
         ((CueSink)iterator.next()).disable();
      }

   }

   @Override
   public final void enable() {
      Iterator iterator = this.sinks.iterator();

      while(iterator.hasNext()) {
         ((CueSink)iterator.next()).enable();
      }

   }

   @Override
   public final void seekTo(long time) {
      Iterator iterator = this.sinks.iterator();

      while(iterator.hasNext()) {
         ((CueSink)iterator.next()).seekTo(time);
      }

   }

   @Override
   public final void setListener(PlayerEventHandler listener) {
      Iterator iterator = this.sinks.iterator();

      while(iterator.hasNext()) {
         ((CueSink)iterator.next()).setListener(listener);
      }

   }

   @Override
   public final void start() {
      Iterator iterator = this.sinks.iterator();

      while(iterator.hasNext()) {
         ((CueSink)iterator.next()).start();
      }

   }

   @Override
   public final void update(long time) {
      Iterator iterator = this.sinks.iterator();

      while(iterator.hasNext()) {
         ((CueSink)iterator.next()).update(time);
      }

   }
}
