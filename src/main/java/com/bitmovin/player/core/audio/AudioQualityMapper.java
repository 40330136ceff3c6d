/*
 * Converts a media3 Format into an AudioQuality for a given source. It first builds a quality with
 * a plain kbps label, then rebuilds it with the label that QualityLabelFormatter produces for that
 * source's configuration.
 */
package com.bitmovin.player.core.audio;

import ag.c1;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.label.QualityLabelFormatter;

import java.util.UUID;

public abstract class AudioQualityMapper {
    public static final AudioQuality toAudioQuality(Format format, SourceConfig sourceConfig) {
        c1.u(format, "<this>");
        c1.u(sourceConfig, "sourceConfig");
        String id = format.id;
        if (id == null) {
            // A format without an id gets a fresh random UUID, so mapping the same format twice
            // yields two different ids.
            id = String.valueOf(UUID.randomUUID());
        }
        // Integer division truncates, so a bitrate of 128500 gives "128kbps", and media3's unset
        // value of -1 gives "0kbps".
        String label = (format.bitrate / 1000) + "kbps";
        int bitrate = format.bitrate;
        int sampleRate = format.e0;
        int channels = format.d0;
        String codecs = format.codecs;
        AudioQuality audioQuality = new AudioQuality(id, label, bitrate, channels, sampleRate, codecs);
        // Replaces the default label with the one formatted for the source.
        String formattedLabel = QualityLabelFormatter.format(sourceConfig, audioQuality);
        // Every field except the label is copied from the first quality.
        return new AudioQuality(audioQuality.id, formattedLabel, audioQuality.bitrate, audioQuality.averageBitrate, audioQuality.peakBitrate, audioQuality.codec);
    }
}
