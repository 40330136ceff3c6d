// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

public final class VideoSize {
    public static final VideoSize UNKNOWN = new VideoSize(0, 0), Z = UNKNOWN;
    public final int width, height, x, y;
    public final float pixelWidthHeightRatio, Y;
    public VideoSize(int width, int height) { this(width, height, 1f); }
    public VideoSize(int width, int height, float ratio) { this.width = this.x = width; this.height = this.y = height; this.pixelWidthHeightRatio = this.Y = ratio; }
    @Override public boolean equals(Object o) { return o instanceof VideoSize && ((VideoSize) o).width == width && ((VideoSize) o).height == height && ((VideoSize) o).pixelWidthHeightRatio == pixelWidthHeightRatio; }
    @Override public int hashCode() { return (width * 31 + height) * 31 + Float.floatToIntBits(pixelWidthHeightRatio); }
}
