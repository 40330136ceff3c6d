/*
 * Factory that builds a new h_2 on every get(), casting the provided object to Handler.
 */
package com.bitmovin.player.core.a0;

import android.os.Handler;

import javax.inject.Provider;

public final class i_2 implements eo.c {
  public final Provider a;

  public i_2(final eo.f_2 handlerProvider) {
    this.a = handlerProvider;
  }

  @Override
  public final Object get() {
    final Handler handler = (Handler) this.a.get();
    return new h_2(handler);
  }
}
