/*
 * Abstract event base; the int constructor ignores its argument entirely.
 */
package com.bitmovin.player.core.a0;

public abstract class o_2 {

   public o_2(int i) {
      this();
   }

   private o_2() {
      System.currentTimeMillis();
   }
}
