/*
 * Creates a SubtitleSelectionTracker on each get call from a source store, an event emitter
 * contract, a track selector and a scope provider. The field names do not match what they supply:
 * configProvider yields the EventEmitterContract and playerProvider the PlayerTrackSelector, so
 * rewiring must follow the casts in get rather than the names.
 */
package com.bitmovin.player.core.subtitles;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class SubtitleStoreFactory implements eo.c {
   public final Provider store;
   public final Provider configProvider;
   public final Provider playerProvider;
   public final Provider scopeProvider;

   public SubtitleStoreFactory(eo.f_2 store, eo.f_2 configProvider, eo.f_2 playerProvider, eo.f_2 scopeProvider) {
      this.store = store;
      this.configProvider = configProvider;
      this.playerProvider = playerProvider;
      this.scopeProvider = scopeProvider;
   }

   @Override
   public Object get() {
      return new SubtitleSelectionTracker((SourceStore2)this.store.get(), (EventEmitterContract)this.configProvider.get(), (PlayerTrackSelector)this.playerProvider.get(), (ScopeProvider)this.scopeProvider.get());
   }
}
