/*
 * Represents one audio quality of a source as a value class that implements Quality. It holds
 * three bitrate values along with id, label and codec. Equality and hashing cover all six fields.
 */
package com.bitmovin.player.api.media.audio.quality;

/** An audio quality of a source. */
public final class AudioQuality implements com.bitmovin.player.api.media.Quality {
    public final String id;
    public final String label;
    /**
     * bitrate is the value exposed through the Quality interface; averageBitrate and peakBitrate
     * are extra values with their own getters.
     */
    public final int bitrate;
    public final int averageBitrate;
    public final int peakBitrate;
    public final String codec;

    public AudioQuality(String id, String label, int bitrate, int averageBitrate, int peakBitrate, String codec) {
        this.id = id;
        this.label = label;
        this.bitrate = bitrate;
        this.averageBitrate = averageBitrate;
        this.peakBitrate = peakBitrate;
        this.codec = codec;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getAverageBitrate() {
        return averageBitrate;
    }

    public int getPeakBitrate() {
        return peakBitrate;
    }

    public String getCodec() {
        return codec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AudioQuality)) return false;
        AudioQuality o = (AudioQuality) other;
        // Two qualities with the same id are still unequal if any bitrate, the label or the codec
        // differs.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(label, o.label)
                && bitrate == o.bitrate
                && averageBitrate == o.averageBitrate
                && peakBitrate == o.peakBitrate
                && java.util.Objects.equals(codec, o.codec);
    }

    @Override
    public int hashCode() {
        // The int bitrates are added directly and the sum can wrap. For example, with null strings
        // and bitrates 128000, 0, 0, h goes 128000, 3968000, 123008000, and the codec step
        // 123008000*31 wraps to -481719296.
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + java.util.Objects.hashCode(label);
        h = h * 31 + bitrate;
        h = h * 31 + averageBitrate;
        h = h * 31 + peakBitrate;
        h = h * 31 + java.util.Objects.hashCode(codec);
        return h;
    }

    @Override
    public String toString() {
        return "AudioQuality(" + "id=" + id + ", " + "label=" + label + ", " + "bitrate=" + bitrate + ", " + "averageBitrate=" + averageBitrate + ", " + "peakBitrate=" + peakBitrate + ", " + "codec=" + codec + ")";
    }
}
