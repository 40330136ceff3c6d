/*
 * Turns a media3 TrackGroup into a list of VideoQuality objects for one source, checking each
 * track with a TrackGroupFilter. The constructor looks up that source's config once. mapQualities
 * walks the tracks by position and asks the supplied function for each position's support level.
 * It then either converts the track with FormatQualityConverter or sends a MediaFiltered warning
 * to the SourceErrorSink.
 */
package com.bitmovin.player.core.quality;

import kotlin.jvm.functions.Function1;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.filter.FormatSupport;
import com.bitmovin.player.core.filter.TrackGroupFilter;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.source.TrackGroupUtils;

import java.util.ArrayList;

/**
 * Maps tracks in a {@link TrackGroup} to their corresponding {@link VideoQuality}.
 * Tracks rejected by the media format filter produce no quality; a {@link SourceEvent.Warning}
 * is emitted for each of them instead.
 */
public final class TrackGroupQualityMapper implements TrackQualityMapper {
    public final SourceConfig sourceConfig;
    public final TrackGroupFilter mediaFormatFilter;
    public final SourceErrorSink deficiencyService;

    public TrackGroupQualityMapper(String sourceId, SourceProvider sourceProvider,
                                   TrackGroupFilter mediaFormatFilter,
                                   SourceErrorSink deficiencyService) {
        this.mediaFormatFilter = mediaFormatFilter;
        this.deficiencyService = deficiencyService;
        // Looked up only once, here; the source id must resolve when the mapper is built, since
        // getConfig is called on the lookup result directly.
        this.sourceConfig = sourceProvider.getSourceById(sourceId).getConfig();
    }

    @Override
    public final ArrayList mapQualities(TrackGroup trackGroup,
                Function1 formatSupportProvider) {
        // The result keeps the group's track order with rejected tracks left out, and an empty
        // group gives an empty list. For example, three tracks with the middle one rejected give
        // two qualities, from tracks 0 and 2, and one warning.
        ArrayList qualities = new ArrayList();

        int index = 0;
        for(Object item : TrackGroupUtils.toList(trackGroup)) {
            VideoQuality videoQuality = null;
            // The index is passed boxed to the function, whose result must be a FormatSupport.
            int formatSupport = ((FormatSupport)formatSupportProvider.invoke(index)).level;

            // Formats the filter reports as unsupported are dropped and reported as a deficiency warning.
            if (!this.mediaFormatFilter.isSupported(index, formatSupport, trackGroup)) {
                Format format = (Format)item;

                String message = "The video quality with ID " + format.id + ", codecs " + format.codecs + ", width " + format.width + ", height " + format.height + " and bitrate " + format.bitrate + " was filtered out of the playback session";
                SourceEvent.Warning warning = new SourceEvent.Warning(SourceWarningCode.MediaFiltered, message);

                this.deficiencyService.emitWarning(warning);
            } else {
                videoQuality = FormatQualityConverter.toVideoQuality((Format)item, this.sourceConfig);
            }

            // videoQuality stays null only for rejected tracks, which is how they are kept out of
            // the result.
            if (videoQuality != null) {
                qualities.add(videoQuality);
            }

            // Counts every track, rejected or not, so index always matches the track's position in
            // the group.
            ++index;
        }

        return qualities;
    }

}
