// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

/** x = speed, y = pitch. */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f), a = DEFAULT;
    public final float x, speed, y, pitch;
    public PlaybackParameters(float speed) { this(speed, 1f); }
    public PlaybackParameters(float speed, float pitch) { this.x = this.speed = speed; this.y = this.pitch = pitch; }
    @Override public boolean equals(Object o) { return o instanceof PlaybackParameters && ((PlaybackParameters) o).speed == speed && ((PlaybackParameters) o).pitch == pitch; }
    @Override public int hashCode() { return Float.floatToIntBits(speed) * 31 + Float.floatToIntBits(pitch); }
}
