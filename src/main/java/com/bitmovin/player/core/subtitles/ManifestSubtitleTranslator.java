/*
 * Converts the player's track groups into subtitle tracks and separates them against the source
 * config's own subtitle tracks. translate keeps non-empty groups of type 3 and turns every format
 * with an id into a SubtitleTrack with a resolved label and forced flag. It then matches each
 * track by id against the config's subtitle tracks: matches go to the side-loaded result together
 * with config tracks that have no url, and the rest form the manifest list. The source config and
 * the optional forced callback are read once, in the constructor.
 */
package com.bitmovin.player.core.subtitles;

import ag.c1;
import java.util.List;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.filter.FormatIdResolver;
import com.bitmovin.player.core.label.QualityLabelFormatter;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.source.TrackGroupUtils;
import com.bitmovin.player.core.trackrole.FormatRoles;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ManifestSubtitleTranslator implements SubtitleTranslator {
   public final ForcedSubtitleCallback forcedSubtitleCallback;
   public final SourceConfig sourceConfig;
   /**
    * Its getTrackId result becomes each track's label; the id itself comes from the format.
    */
   public final FormatIdResolver subtitleTrackLabelProvider;

   public ManifestSubtitleTranslator(PlayerConfig playerConfig, String sourceId, SourceProvider sourceProvider, FormatIdResolver subtitleTrackLabelProvider) {
      c1.u(playerConfig, "playerConfig");
      c1.u(sourceId, "sourceId");
      c1.u(sourceProvider, "sourceProvider");
      c1.u(subtitleTrackLabelProvider, "subtitleTrackLabelProvider");
      this.subtitleTrackLabelProvider = subtitleTrackLabelProvider;
      // The config is fetched once here, and translate reads only this stored config.
      this.sourceConfig = sourceProvider.getSourceById(sourceId).getConfig();
      // May be null, in which case translate keeps the forced flag derived from the format's bits.
      this.forcedSubtitleCallback = (ForcedSubtitleCallback) playerConfig.playbackConfig.forcedSubtitleCallback;
   }

   @Override
   public TranslatedSubtitleTracks translate(List trackGroups) {
      // With an empty input list every intermediate list stays empty, and the side-loaded result
      // is built only from config tracks without a url.
      ArrayList textGroups = new ArrayList();
      Iterator iterator = trackGroups.iterator();

      // keep non-empty groups of track type 3
      while(iterator.hasNext()) {
         Object element = iterator.next();
         Tracks.Group group = (Tracks.Group)element;
         boolean isTextGroup;
         // Both the type check and the count check must pass for a group to be kept.
         if (group.y.type == 3 && group.y.x > 0) {
            isTextGroup = true;
         } else {
            isTextGroup = false;
         }

         if (isTextGroup) {
            textGroups.add(element);
         }
      }

      ArrayList translatedTracks = new ArrayList();
      iterator = textGroups.iterator();

      while(iterator.hasNext()) {
         TrackGroup trackGroup = ((Tracks.Group)iterator.next()).y;
         c1.t(trackGroup, "getMediaTrackGroup(...)");
         List formats = TrackGroupUtils.toList(trackGroup);
         ArrayList formatsWithId = new ArrayList();
         Iterator formatIterator = formats.iterator();

         while(formatIterator.hasNext()) {
            Object element = formatIterator.next();
            boolean hasId;
            // Formats with a null x are skipped, since x becomes the track id below.
            if (((Format)element).x != null) {
               hasId = true;
            } else {
               hasId = false;
            }

            if (hasId) {
               formatsWithId.add(element);
            }
         }

         ArrayList groupTracks = new ArrayList(ko.m_2.g0(formatsWithId, 10));
         Iterator trackFormatIterator = formatsWithId.iterator();

         while(trackFormatIterator.hasNext()) {
            Format format = (Format)trackFormatIterator.next();
            c1.r(format);
            String mimeType = format.j0;
            SourceType sourceType = this.sourceConfig.type;
            String label = this.subtitleTrackLabelProvider.getTrackId(sourceType, format);
            String id = format.x;
            c1.r(id);
            String language = format.Y;
            boolean forced;
            // Either bit test alone is enough to mark the track forced.
            if ((format.c0 & 1048576) == 1048576 || (format.Z & 2) == 2) {
               forced = true;
            } else {
               forced = false;
            }

            // Every manifest track starts with an empty url and isDefault false.
            SubtitleTrack track = new SubtitleTrack("", mimeType, label, id, language, FormatRoles.toMediaTrackRoles(format), false, forced);
            String resolvedLabel = QualityLabelFormatter.resolveLabel(this.sourceConfig, track);
            // Copies only when the resolved label differs. Mask 253 sets every bit except 2, so
            // the copy takes all fields from the track except the label, which comes from
            // resolvedLabel; bit 128 is set, so the false passed here is ignored and forced is
            // kept.
            if (!c1.k(resolvedLabel, track.label)) {
               track = SubtitleTrackUtils.copy$default(track, resolvedLabel, false, 253);
            }

            ForcedSubtitleCallback callback = this.forcedSubtitleCallback;
            if (callback != null) {
               // Mask 127 sets bits 1 to 64 but not 128, so every field, including the label (the
               // null argument is ignored because bit 2 is set), comes from the track, and only
               // the forced flag comes from the callback, overriding the bit-derived value.
               track = SubtitleTrackUtils.copy$default(track, null, callback.isForced(track), 127);
            }

            groupTracks.add(track);
         }

         translatedTracks.addAll(groupTracks);
      }

      ArrayList sideLoadedMatches = new ArrayList();
      ArrayList manifestTracks = new ArrayList();
      Iterator trackIterator = translatedTracks.iterator();

      // A track whose id equals the id of any config subtitle track counts as side-loaded; the
      // first match ends the inner search, and several tracks sharing one matching id all go to
      // the side-loaded list.
      while(trackIterator.hasNext()) {
         Object element = trackIterator.next();
         SubtitleTrack track = (SubtitleTrack)element;
         Iterator sideLoadedIterator = this.sourceConfig.subtitleTracks.iterator();
         Object match = null;

         while(sideLoadedIterator.hasNext()) {
            Object candidate = sideLoadedIterator.next();
            if (c1.k(((SubtitleTrack)candidate).id, track.id)) {
               match = candidate;
               break;
            }
         }

         if (match != null) {
            sideLoadedMatches.add(element);
         } else {
            manifestTracks.add(element);
         }
      }

      // Only the second half of this pair is read below; the first list is used directly.
      kotlin.Pair partition = new kotlin.Pair(sideLoadedMatches, manifestTracks);
      ArrayList tracksWithoutUrl = new ArrayList();
      iterator = this.sourceConfig.subtitleTracks.iterator();

      boolean hasNoUrl;
      while(iterator.hasNext()) {
         Object element = iterator.next();
         SubtitleTrack sideLoadedTrack = (SubtitleTrack)element;
         String url = sideLoadedTrack.url;
         // A null or empty url both count as no url.
         if (url != null && url.length() != 0) {
            hasNoUrl = false;
         } else {
            hasNoUrl = true;
         }

         if (hasNoUrl) {
            tracksWithoutUrl.add(element);
         }
      }

      // The inputs here are the config tracks without a url and the translated tracks whose id
      // matched a config track; config tracks that have a url are in neither list.
      ArrayList sideLoadedTracks = new ArrayList(ko.p_2.F0(tracksWithoutUrl, sideLoadedMatches));
      return new TranslatedSubtitleTracks(sideLoadedTracks, (List)partition.getSecond());
   }
}
