/*
 * Creates a CastSubtitleObserver on each get call from a scope provider, the player store and a
 * CastMessagingService. The provider held in the playbackSettings field is the one that supplies
 * the messaging service.
 */
package com.bitmovin.player.core.subtitles;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class ScopedStoreFactory implements eo.c {
   public final Provider scopeProvider;
   public final Provider store;
   public final Provider playbackSettings;

   public ScopedStoreFactory(eo.f_2 scopeProvider, eo.f_2 store, eo.f_2 playbackSettings) {
      this.scopeProvider = scopeProvider;
      this.store = store;
      this.playbackSettings = playbackSettings;
   }

   @Override
   public Object get() {
      return new CastSubtitleObserver((ScopeProvider)this.scopeProvider.get(), (PlayerStore2)this.store.get(), (CastMessagingService)this.playbackSettings.get());
   }
}
