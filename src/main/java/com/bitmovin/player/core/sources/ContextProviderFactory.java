/*
 * Factory that reads a Context from the given provider on each get and wraps it in a new
 * ContextServiceProvider.
 */
package com.bitmovin.player.core.sources;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProviderFactory implements eo.c {
   /**
    * Its value is cast to Context in get, so it must yield a Context.
    */
   public final Provider contextProvider;

   public ContextProviderFactory(eo.f_2 contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
       Context context = (Context) this.contextProvider.get();
       return new ContextServiceProvider(context);
   }

}
