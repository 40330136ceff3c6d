/*
 * Holds one video rendition's id, label, three bitrate figures, codec, frame rate and pixel size,
 * set once in the constructor and exposed both as public final fields and as getters. Equality,
 * hashing and the text form all cover the same nine fields. Two instances built from identical
 * arguments therefore compare equal and hash alike, so they can serve as map keys or set members.
 */
package com.bitmovin.player.api.media.video.quality;

/** A video quality of a source. */
public final class VideoQuality implements com.bitmovin.player.api.media.Quality {
    public final String id;
    public final String label;
    public final int bitrate;
    public final int averageBitrate;
    public final int peakBitrate;
    public final String codec;
    public final float frameRate;
    public final int width;
    public final int height;

    public VideoQuality(String id, String label, int bitrate, int averageBitrate, int peakBitrate, String codec, float frameRate, int width, int height) {
        this.id = id;
        this.label = label;
        this.bitrate = bitrate;
        this.averageBitrate = averageBitrate;
        this.peakBitrate = peakBitrate;
        this.codec = codec;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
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

    public float getFrameRate() {
        return frameRate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Compares all nine fields. Strings go through Objects.equals, so two null ids or codecs
     * match, and ints use ==. Frame rate uses Float.compare, which counts NaN as equal to NaN but
     * 0.0f as different from -0.0f, matching Float.hashCode in hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoQuality)) return false;
        VideoQuality o = (VideoQuality) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(label, o.label)
                && bitrate == o.bitrate
                && averageBitrate == o.averageBitrate
                && peakBitrate == o.peakBitrate
                && java.util.Objects.equals(codec, o.codec)
                && Float.compare(frameRate, o.frameRate) == 0
                && width == o.width
                && height == o.height;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and, for each field in the order equals uses, multiplies by 31 and adds that
        // field's hash, letting int overflow wrap; a null string adds 0 at its step.
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + java.util.Objects.hashCode(label);
        h = h * 31 + bitrate;
        h = h * 31 + averageBitrate;
        h = h * 31 + peakBitrate;
        h = h * 31 + java.util.Objects.hashCode(codec);
        h = h * 31 + Float.hashCode(frameRate);
        h = h * 31 + width;
        h = h * 31 + height;
        return h;
    }

    @Override
    public String toString() {
        // Prints every field by name, with null strings shown as "null".
        return "VideoQuality(" + "id=" + id + ", " + "label=" + label + ", " + "bitrate=" + bitrate + ", " + "averageBitrate=" + averageBitrate + ", " + "peakBitrate=" + peakBitrate + ", " + "codec=" + codec + ", " + "frameRate=" + frameRate + ", " + "width=" + width + ", " + "height=" + height + ")";
    }
}
