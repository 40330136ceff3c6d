/*
 * Binds a source id and source store to a scope it creates from the scope provider, and starts a
 * CombinedSourceCollector, given this object, from the constructor. The work therefore begins as
 * soon as the object exists, and dispose passes that same scope to com.bumptech.glide.d.k.
 */
package com.bitmovin.player.core.subtitles;

import ag.c1;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.SourceStore2;
import com.facebook.react.uimanager.d0_2;

import app.emit.CombinedSourceCollector;

import kotlinx.coroutines.CoroutineScope;

public final class SourceSubtitleCollector implements Disposable {
   public final CoroutineScope scope;
   public final String sourceId;
   public final SourceStore2 store;

   public SourceSubtitleCollector(String sourceId, SourceStore2 store, ScopeProvider scopeProvider) {
      c1.u(sourceId, "sourceId");
      c1.u(store, "store");
      c1.u(scopeProvider, "scopeProvider");
      this.sourceId = sourceId;
      this.store = store;
      this.scope = scopeProvider.createScope(null);
      d0_2.E(this.scope, null, null, new CombinedSourceCollector(this, null), 3);
   }

   @Override
   public void dispose() {
      com.bumptech.glide.d.k(this.scope, null);
   }
}
