/*
 * Creates a SourceSubtitleCollector on each get call. Since the collector starts its work in its
 * constructor, every get starts another collector, and each one must be disposed on its own.
 */
package com.bitmovin.player.core.subtitles;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class SourceSubtitleCollectorFactory implements eo.c {
   public final Provider sourceId;
   public final Provider store;
   public final Provider scopeProvider;

   public SourceSubtitleCollectorFactory(eo.f_2 sourceId, eo.f_2 store, eo.f_2 scopeProvider) {
      this.sourceId = sourceId;
      this.store = store;
      this.scopeProvider = scopeProvider;
   }

   @Override
   public Object get() {
      return new SourceSubtitleCollector((String)this.sourceId.get(), (SourceStore2)this.store.get(), (ScopeProvider)this.scopeProvider.get());
   }
}
