/*
 * Turns a track group's formats into AudioQuality values for one source, keeping only the formats
 * the media format filter accepts. For each format, filterQualities asks the supplied function for
 * its FormatSupport by index. It then passes the index, that support level and the group to
 * TrackGroupFilter.isSupported. Rejected formats become MediaFiltered warnings on the deficiency
 * service, and accepted ones are mapped with AudioQualityMapper using the source's config.
 */
package com.bitmovin.player.core.audio;

import ag.c1;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.filter.FormatSupport;
import com.bitmovin.player.core.filter.TrackGroupFilter;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.source.TrackGroupUtils;

import kotlin.jvm.functions.Function1;
import app.util2.j_2;

import java.util.ArrayList;

public final class SourceAudioQualityFilter implements AudioQualityFilter {
    public final SourceErrorSink deficiencyService;
    public final TrackGroupFilter mediaFormatFilter;
    public final SourceConfig sourceConfig;

    public SourceAudioQualityFilter(String sourceId, SourceProvider sourceProvider, TrackGroupFilter mediaFormatFilter, SourceErrorSink deficiencyService) {
        c1.u(sourceId, "sourceId");
        c1.u(sourceProvider, "sourceProvider");
        c1.u(mediaFormatFilter, "mediaFormatFilter");
        c1.u(deficiencyService, "deficiencyService");
        this.mediaFormatFilter = mediaFormatFilter;
        this.deficiencyService = deficiencyService;
        // The source config is read once here and reused for every filterQualities call.
        this.sourceConfig = sourceProvider.getSourceById(sourceId).getConfig();
    }

    @Override
    public ArrayList<AudioQuality> filterQualities(TrackGroup trackGroup, Function1 getFormatSupport) {
        ArrayList list = TrackGroupUtils.toList(trackGroup);
        ArrayList qualities = new ArrayList();
        int i = 0;
        for (Object obj : list) {
            int nextIndex = i + 1;
            // Guards the index against int overflow, and reaching this branch ends by throwing.
            if (i < 0) {
                j_2.R();
                throw null;
            }
            Format format = (Format) obj;
            AudioQuality audioQuality = null;
            // The support level is looked up by the format's position in the list, so the function
            // must accept every index from 0 up to the list size minus one.
            if (!this.mediaFormatFilter.isSupported(i, ((FormatSupport) getFormatSupport.invoke(Integer.valueOf(i))).level, trackGroup)) {
                this.deficiencyService.emitWarning(new SourceEvent.Warning(SourceWarningCode.MediaFiltered, "The audio quality with ID " + format.id + ", language " + ((Object) format.language) + ", codecs " + ((Object) format.codecs) + " and bitrate " + format.bitrate + " was filtered out of the source"));
            } else {
                audioQuality = AudioQualityMapper.toAudioQuality(format, this.sourceConfig);
            }
            // The output keeps the group's order with rejected formats left out. For example, with
            // three formats and the middle one rejected, the result holds the formats at indices 0
            // and 2, and one warning is emitted.
            if (audioQuality != null) {
                qualities.add(audioQuality);
            }
            i = nextIndex;
        }
        // An empty group yields an empty list and no warnings.
        return qualities;
    }
}
