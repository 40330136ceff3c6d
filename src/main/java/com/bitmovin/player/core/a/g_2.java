/*
 * Pairs a fixed emitter a and store b; public field c starts null.
 */
package com.bitmovin.player.core.a;

import com.bitmovin.player.core.ima.g0_2;

import ya.a_2;

public final class g_2 {

  public final e_2 a;
  public final g0_2 b;
  public a_2 c;

  public g_2(final e_2 emitter, final g0_2 store) {
    this.a = emitter;
    this.b = store;
  }

}
