/*
 * Creates a SubtitleTrackSync on each get call from the player store, scope provider and subtitle
 * track controller providers. Since the sync starts its collector in the constructor, each get
 * begins new collection that needs its own dispose.
 */
package com.bitmovin.player.core.subtitles;

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class SubtitleTrackSyncFactory implements eo.c {
   public final Provider store;
   public final Provider scopeProvider;
   public final Provider subtitleTrackController;

   public SubtitleTrackSyncFactory(eo.f_2 store, eo.f_2 scopeProvider, eo.f_2 subtitleTrackController) {
      this.store = store;
      this.scopeProvider = scopeProvider;
      this.subtitleTrackController = subtitleTrackController;
   }

   @Override
   public Object get() {
      return new SubtitleTrackSync((PlayerStore2)this.store.get(), (ScopeProvider)this.scopeProvider.get(), (SubtitleTrackController)this.subtitleTrackController.get());
   }
}
