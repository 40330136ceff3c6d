/*
 * Creates a ManifestSubtitleTranslator on each get call from four providers. Because the
 * translator looks up the source config and the forced callback in its constructor, each get
 * fetches them anew from the current player config and source provider. The source id provider
 * must name a source that the source provider can return.
 */
package com.bitmovin.player.core.subtitles;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.filter.FormatIdResolver;
import com.bitmovin.player.core.playback.SourceProvider;

import javax.inject.Provider;

public final class ManifestSubtitleTranslatorFactory implements eo.c {
   public final Provider playerConfig;
   public final Provider sourceId;
   public final Provider sourceProvider;
   public final Provider subtitleTrackLabelProvider;

   public ManifestSubtitleTranslatorFactory(eo.f_2 playerConfig, eo.f_2 sourceId, eo.f_2 sourceProvider, eo.f_2 subtitleTrackLabelProvider) {
      this.playerConfig = playerConfig;
      this.sourceId = sourceId;
      this.sourceProvider = sourceProvider;
      this.subtitleTrackLabelProvider = subtitleTrackLabelProvider;
   }

   @Override
   public Object get() {
      return new ManifestSubtitleTranslator((PlayerConfig)this.playerConfig.get(), (String)this.sourceId.get(), (SourceProvider)this.sourceProvider.get(), (FormatIdResolver)this.subtitleTrackLabelProvider.get());
   }
}
