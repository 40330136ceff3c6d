/*
 * Holds one buffer reading, as returned by BufferApi.getLevel: the seconds buffered and the target
 * for one media type and one buffer side. All four fields are final and public, and each getter
 * returns its field unchanged. equals, hashCode and toString give it value semantics over all four
 * fields, so readings can be compared or used as map keys.
 */
package com.bitmovin.player.api.buffer;

import com.bitmovin.player.api.media.MediaType;

/** The buffer level of one media type: seconds buffered and the target. */
public final class BufferLevel {
    public final double level;
    public final double targetLevel;
    public final MediaType media;
    public final BufferType type;

    public BufferLevel(double level, double targetLevel, MediaType media, BufferType type) {
        this.level = level;
        this.targetLevel = targetLevel;
        this.media = media;
        this.type = type;
    }

    public double getLevel() {
        return level;
    }

    public double getTargetLevel() {
        return targetLevel;
    }

    public MediaType getMedia() {
        return media;
    }

    public BufferType getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof BufferLevel)) return false;
        BufferLevel o = (BufferLevel) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode below, so equal readings hash alike.
        return Double.compare(level, o.level) == 0
                && Double.compare(targetLevel, o.targetLevel) == 0
                && java.util.Objects.equals(media, o.media)
                && java.util.Objects.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + Double.hashCode(level);
        h = h * 31 + Double.hashCode(targetLevel);
        h = h * 31 + java.util.Objects.hashCode(media);
        h = h * 31 + java.util.Objects.hashCode(type);
        return h;
    }

    @Override
    public String toString() {
        return "BufferLevel(" + "level=" + level + ", " + "targetLevel=" + targetLevel + ", " + "media=" + media + ", " + "type=" + type + ")";
    }
}
