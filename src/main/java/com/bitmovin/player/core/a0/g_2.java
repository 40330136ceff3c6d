/*
 * Factory that builds a new f_2 on every get(), casting the provided object to Handler.
 */
package com.bitmovin.player.core.a0;

import android.os.Handler;

import javax.inject.Provider;

public final class g_2 implements eo.c {
  public final Provider a;

  public g_2(final eo.f_2 handlerProvider) {
    this.a = handlerProvider;
  }

  @Override
  public final Object get() {
    final Handler handler = (Handler) this.a.get();
    return new f_2(handler);
  }
}
