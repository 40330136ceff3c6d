/*
 * Callback interface whose single method a receives an o_2 event.
 */
package com.bitmovin.player.core.a0;

public interface q_2 {
   void a(o_2 event);
}
