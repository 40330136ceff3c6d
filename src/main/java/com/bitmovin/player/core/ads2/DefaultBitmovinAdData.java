/*
 * Immutable value holder for an ad media file's MIME type and bitrate limits, all nullable.
 * Equality compares all four fields null-safely and hashing combines them with the 31-multiplier
 * scheme, treating null as 0. toString lists every field for logging.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdData;

import java.util.Objects;

public final class DefaultBitmovinAdData implements AdData {
    public final String mimeType;
    public final Integer bitrate;
    public final Integer minBitrate;
    public final Integer maxBitrate;

    public DefaultBitmovinAdData(String mimeType, Integer bitrate, Integer minBitrate, Integer maxBitrate) {
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
    }

    @Override
    public final String getMimeType() {
        return mimeType;
    }

    @Override
    public final Integer getBitrate() {
        return bitrate;
    }

    @Override
    public final Integer getMinBitrate() {
        return minBitrate;
    }

    @Override
    public final Integer getMaxBitrate() {
        return maxBitrate;
    }

    /**
     * Every field is compared with Objects.equals, so two instances with matching nulls are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultBitmovinAdData)) {
            return false;
        }
        DefaultBitmovinAdData other = (DefaultBitmovinAdData) o;
        if (!Objects.equals(mimeType, other.mimeType)) {
            return false;
        }
        if (!Objects.equals(bitrate, other.bitrate)) {
            return false;
        }
        if (!Objects.equals(minBitrate, other.minBitrate)) {
            return false;
        }
        if (!Objects.equals(maxBitrate, other.maxBitrate)) {
            return false;
        }
        return true;
    }

    /**
     * Each field is added then multiplied by 31 except the last; e.g. only bitrate=1 gives
     * ((0+1)*31+0)*31+0 = 961, while only maxBitrate=1000 gives 1000 and all nulls give 0.
     */
    @Override
    public final int hashCode() {
        int i = (mimeType == null ? 0 : mimeType.hashCode()) * 31;
        int i1 = (i + (bitrate == null ? 0 : bitrate.hashCode())) * 31;
        int i2 = (i1 + (minBitrate == null ? 0 : minBitrate.hashCode())) * 31;
        return i2 + (maxBitrate != null ? maxBitrate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DefaultBitmovinAdData(mimeType=" + mimeType + ", bitrate=" + bitrate + ", minBitrate=" + minBitrate
                + ", maxBitrate=" + maxBitrate + ")";
    }
}
