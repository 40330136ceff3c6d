/*
 * Holds how many seconds of one media type to buffer ahead of the playback position, with value
 * equality on that one field.
 */
package com.bitmovin.player.api.buffer;

/** Buffer settings of a media type: seconds to buffer ahead. */
public final class BufferMediaTypeConfig {
    public final double forwardDuration;

    public BufferMediaTypeConfig(double forwardDuration) {
        this.forwardDuration = forwardDuration;
    }

    /**
     * Defaults to 50 seconds; BufferConfig builds its default mediaBuffer this way.
     */
    public BufferMediaTypeConfig() {
        this(50.0);
    }

    public double getForwardDuration() {
        return forwardDuration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BufferMediaTypeConfig)) return false;
        BufferMediaTypeConfig o = (BufferMediaTypeConfig) other;
        return Double.compare(forwardDuration, o.forwardDuration) == 0;
    }

    @Override
    public int hashCode() {
        int h = 0;
        // Because h starts at 0, the result is just Double.hashCode(forwardDuration), so any two
        // configs of 50.0 hash alike.
        h = h * 31 + Double.hashCode(forwardDuration);
        return h;
    }

    @Override
    public String toString() {
        return "BufferMediaTypeConfig(" + "forwardDuration=" + forwardDuration + ")";
    }
}
