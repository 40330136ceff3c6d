/*
 * Builds a new SubtitleTrackListTracker on each get call from three providers, fetching each one
 * anew. The provider stored as configProvider is the one that supplies the EventEmitterContract
 * argument.
 */
package com.bitmovin.player.core.subtitles;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class CueStoreFactory implements eo.c {
   public final Provider scopeProvider;
   public final Provider store;
   public final Provider configProvider;

   public CueStoreFactory(eo.f_2 scopeProvider, eo.f_2 store, eo.f_2 configProvider) {
      this.scopeProvider = scopeProvider;
      this.store = store;
      this.configProvider = configProvider;
   }

   @Override
   public Object get() {
      // Providers are read in argument order: scope, store, then emitter.
      return new SubtitleTrackListTracker((ScopeProvider)this.scopeProvider.get(), (SourceStore2)this.store.get(), (EventEmitterContract)this.configProvider.get());
   }
}
