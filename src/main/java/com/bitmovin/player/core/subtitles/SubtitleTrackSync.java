/*
 * Starts a SubtitleFlowCollector from its constructor, in a scope created from the scope provider,
 * and hands it the player store, this object and the subtitle track controller. The job and
 * selectedTrack fields start null here, and the collector can reach them through this object.
 * dispose passes the scope to com.bumptech.glide.d.k.
 */
package com.bitmovin.player.core.subtitles;

import ag.c1;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.PlayerStore2;
import com.facebook.react.uimanager.d0_2;

import app.emit.SubtitleFlowCollector;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SubtitleTrackSync implements Disposable {
   public Job job;
   public final CoroutineScope scope;
   public SubtitleTrack selectedTrack;

   public SubtitleTrackSync(PlayerStore2 store, ScopeProvider scopeProvider, SubtitleTrackController subtitleTrackController) {
      c1.u(store, "store");
      c1.u(scopeProvider, "scopeProvider");
      c1.u(subtitleTrackController, "subtitleTrackController");
      this.scope = scopeProvider.createScope(null);
      d0_2.E(this.scope, null, null, new SubtitleFlowCollector(store, this, subtitleTrackController, null), 3);
   }

   @Override
   public void dispose() {
      com.bumptech.glide.d.k(this.scope, null);
   }
}
