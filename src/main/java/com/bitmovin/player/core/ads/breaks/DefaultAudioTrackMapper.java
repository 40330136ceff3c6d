/*
 * Converts media track groups into audio tracks and their filtered qualities for one source. Each
 * non-empty audio group gets a stable id from AudioTrackIdStorage. Its language, label and roles
 * come from its formats, and its selection state from the selected id or the group itself. The
 * label can be replaced by the source config's audio labeler. Groups whose quality list ends up
 * empty are dropped, and each dropped group raises a MediaFiltered warning through the error sink.
 */
package com.bitmovin.player.core.ads.breaks;

import ag.c1;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioLabeler;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.audio.AudioQualityFilter;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.source.TrackGroupUtils;
import com.bitmovin.player.core.trackrole.FormatRoles;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ko.m_2;
import ko.r_2;

import kotlin.collections.MapsKt;

public final class DefaultAudioTrackMapper implements AudioTrackMapper {
    public final AudioQualityFilter audioQualityTranslator;
    public final SourceErrorSink deficiencyService;
    public final AudioTrackIdStorage audioTrackIdStorage;
    public final SourceConfig sourceConfig;

    public DefaultAudioTrackMapper(String sourceId, SourceProvider sourceProvider, AudioQualityFilter audioQualityTranslator, SourceErrorSink deficiencyService, AudioTrackIdStorage audioTrackIdStorage) {
        c1.u(sourceId, "sourceId");
        c1.u(sourceProvider, "sourceProvider");
        c1.u(audioQualityTranslator, "audioQualityTranslator");
        c1.u(deficiencyService, "deficiencyService");
        c1.u(audioTrackIdStorage, "audioTrackIdStorage");
        this.audioQualityTranslator = audioQualityTranslator;
        this.deficiencyService = deficiencyService;
        this.audioTrackIdStorage = audioTrackIdStorage;
        // The source config is resolved once, here, so the source must already be known to
        // sourceProvider when the mapper is built.
        this.sourceConfig = sourceProvider.getSourceById(sourceId).getConfig();
    }

    @Override
    public Map<AudioTrack, List<AudioQuality>> mapAudioTracks(String selectedTrackId, List trackGroups) {
        ArrayList audioGroups = new ArrayList();
        Iterator it = trackGroups.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            TrackGroup mediaTrackGroup = ((Tracks.Group) next).y;
            // only non-empty groups of track type 1 (audio)
            if (mediaTrackGroup.type == 1 && mediaTrackGroup.x > 0) {
                audioGroups.add(next);
            }
        }
        ArrayList trackEntries = new ArrayList(m_2.g0(audioGroups, 10));
        Iterator it2 = audioGroups.iterator();
        while (it2.hasNext()) {
            Tracks.Group group = (Tracks.Group) it2.next();
            TrackGroup mediaTrackGroup2 = group.y;
            c1.t(mediaTrackGroup2, "getMediaTrackGroup(...)");
            String trackId = this.audioTrackIdStorage.getTrackId(mediaTrackGroup2);
            // A given selectedTrackId decides selection by id equality alone; a null id falls back
            // to the group's own d() result.
            boolean isSelected = selectedTrackId != null ? c1.k(trackId, selectedTrackId) : group.d();
            TrackGroup mediaTrackGroup3 = group.y;
            c1.t(mediaTrackGroup3, "getMediaTrackGroup(...)");
            // Language comes from the first format with a non-null Y, else "unknown".
            List list = TrackGroupUtils.toList(mediaTrackGroup3);
            Iterator it3 = list.iterator();
            Object languageFormat;
            while (true) {
                if (!it3.hasNext()) {
                    languageFormat = null;
                    break;
                }
                languageFormat = it3.next();
                if (((Format) languageFormat).Y != null) {
                    break;
                }
            }
            Format format = (Format) languageFormat;
            String language = format != null ? format.Y : null;
            if (language == null) {
                language = "unknown";
            }
            // The first format yielding a non-null label wins; if none does, the language is used,
            // so a group with no labels or languages ends up labelled "unknown".
            Iterator it4 = list.iterator();
            String label;
            while (true) {
                if (!it4.hasNext()) {
                    label = null;
                    break;
                }
                Format format2 = (Format) it4.next();
                c1.r(format2);
                // the source type with ordinal 1 takes the label from field x, all others from field y
                label = this.sourceConfig.type.ordinal() == 1 ? format2.x : format2.y;
                if (label != null) {
                    break;
                }
            }
            if (label == null) {
                label = language;
            }
            SourceConfig sourceConfig = this.sourceConfig;
            // Roles come from the first format with a non-null x; with no such format the list is
            // r_2.x.
            Iterator it5 = list.iterator();
            Object roleFormat;
            while (true) {
                if (!it5.hasNext()) {
                    roleFormat = null;
                    break;
                }
                roleFormat = it5.next();
                if (((Format) roleFormat).x != null) {
                    break;
                }
            }
            Format format3 = (Format) roleFormat;
            List mediaTrackRoles = format3 != null ? FormatRoles.toMediaTrackRoles(format3) : r_2.x;
            // The URL is always empty for these tracks.
            AudioTrack audioTrack2 = new AudioTrack("", label, trackId, isSelected, language, mediaTrackRoles);
            // A non-null label from the config's labeler replaces the derived label.
            AudioLabeler audioLabeler = sourceConfig.labelingConfig.audioLabeler;
            String customLabel = audioLabeler != null ? audioLabeler.getLabel(audioTrack2) : null;
            if (customLabel == null) {
                customLabel = audioTrack2.label;
            }
            // The rebuilt track copies every field of the first one except the label.
            AudioTrack audioTrack3 = new AudioTrack(audioTrack2.url, customLabel, audioTrack2.id, audioTrack2.isDefault, audioTrack2.language, audioTrack2.roles);
            AudioQualityFilter audioQualityFilter = this.audioQualityTranslator;
            // Qualities are filtered per group through the quality filter, with a
            // GroupSelectionListener wrapping the group.
            trackEntries.add(new Pair(audioTrack3, audioQualityFilter.filterQualities(mediaTrackGroup3, new events.GroupSelectionListener(group))));
        }
        ArrayList filteredEntries = new ArrayList();
        ArrayList keptEntries = new ArrayList();
        Iterator it6 = trackEntries.iterator();
        while (it6.hasNext()) {
            Object next3 = it6.next();
            // An empty quality list means the filter removed everything, so the track counts as
            // filtered out.
            if (((List) ((Pair) next3).getSecond()).isEmpty()) {
                filteredEntries.add(next3);
            } else {
                keptEntries.add(next3);
            }
        }
        // One warning is raised per filtered track, naming its language; two filtered tracks in
        // the same language give two identical warnings.
        Iterator it7 = filteredEntries.iterator();
        while (it7.hasNext()) {
            String filteredLanguage = ((AudioTrack) ((Pair) it7.next()).getFirst()).language;
            String message = "An audio track for language " + filteredLanguage + " was filtered out of the source";
            this.deficiencyService.emitWarning(new SourceEvent.Warning(SourceWarningCode.MediaFiltered, message));
        }
        // Kept entries keep their group order; if two tracks are equal as keys, the later entry's
        // qualities win.
        return MapsKt.toMap(keptEntries);
    }
}
