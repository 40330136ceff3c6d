/*
 * Emitter interface extending s_2 that adds d0 to receive an l emitter.
 */
package com.bitmovin.player.core.a0;

public interface a_2 extends s_2 {

  void d0(final l emitter);

}
