/*
 * Converts a media3 Format into a VideoQuality whose label comes from QualityLabelFormatter,
 * applied with the given source config.
 */
package com.bitmovin.player.core.quality;

import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.label.QualityLabelFormatter;

import java.util.UUID;

public abstract class FormatQualityConverter {

    public static final VideoQuality toVideoQuality(Format format, SourceConfig sourceConfig) {
        // Both arguments are checked up front, so a null fails here instead of partway through the
        // conversion.
        Intrinsics.checkNotNullParameter(format, "<this>");
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");

        // A format without an id gets a fresh random UUID, so converting the same id-less format
        // twice yields two different ids.
        String id = format.id == null ? UUID.randomUUID().toString() : format.id;
        // Fallback label built from size and bitrate, e.g. 1280x720 at 2500400 bps gives
        // "1280x720, 2500kbps" because integer division drops the remainder.
        String label = format.width + "x" + format.height + ", " + format.bitrate / 1000 + "kbps";
        int bitrate = format.bitrate;
        int averageBitrate = format.d0;
        int peakBitrate = format.e0;
        String codecs = format.codecs;
        float frameRate = format.q0;
        int width = format.width;
        int height = format.height;
        VideoQuality videoQuality = new VideoQuality(id, label, bitrate, averageBitrate, peakBitrate, codecs, frameRate,
                width, height);

        // The first quality only feeds the formatter; the returned quality copies each of its
        // fields except the label, which becomes the formatter's result.
        String qualityLabel = QualityLabelFormatter.createLabel(sourceConfig, videoQuality);

        int bitrate2 = videoQuality.bitrate;
        int averageBitrate2 = videoQuality.averageBitrate;
        int peakBitrate2 = videoQuality.peakBitrate;
        String codec2 = videoQuality.codec;
        float frameRate2 = videoQuality.frameRate;
        int width2 = videoQuality.width;
        int height2 = videoQuality.height;
        String id2 = videoQuality.id;

        return new VideoQuality(id2, qualityLabel, bitrate2, averageBitrate2, peakBitrate2, codec2, frameRate2, width2,
                height2);
    }

}
