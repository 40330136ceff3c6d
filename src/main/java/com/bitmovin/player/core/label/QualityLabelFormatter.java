package com.bitmovin.player.core.label;

import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;

/**
 * The label a source's labeling config gives a quality or track (its callers:
 * FormatQualityConverter, ManifestSubtitleTranslator, AbstractQualityTrackSelector). The labeling config the
 * code holds labels audio tracks only, so qualities and subtitle tracks keep the label they were built with.
 */
public final class QualityLabelFormatter {
    private QualityLabelFormatter() {
    }

    public static String createLabel(SourceConfig sourceConfig, VideoQuality videoQuality) {
        return videoQuality.label;
    }

    public static String resolveLabel(SourceConfig sourceConfig, SubtitleTrack track) {
        return track.label;
    }

    public static String format(SourceConfig sourceConfig, Quality quality) {
        return quality.getLabel();
    }
}
