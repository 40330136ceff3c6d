/*
 * Holds an ad's MIME type and three optional bitrates as an immutable serializable value that
 * implements AdData, so each getter just returns its stored field. Two constructors fill the same
 * four fields. The one taking an int mask is for the kotlinx.serialization decoder and refuses to
 * build unless all four properties were seen. The plain one accepts anything, including nulls.
 * equals, hashCode and toString all visit the fields in one order: mimeType, bitrate, minBitrate,
 * maxBitrate.
 */
package surrogate;

import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.core.serialization.BitmovinAdDataSurrogateSerializer;
import com.bitmovin.player.core.serialization.BitmovinAdDataSurrogateCompanion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BitmovinAdDataSurrogate implements AdData {
    public static final BitmovinAdDataSurrogateCompanion Companion = new BitmovinAdDataSurrogateCompanion(0);
    public final Integer bitrate;
    public final String mimeType;
    public final Integer maxBitrate;
    public final Integer minBitrate;

    /**
     * i is a presence mask from the decoder, with one low bit per property, and 15 (binary 1111)
     * means all four were read. For example, i = 7 leaves bit 3 clear, so 7 & 15 = 7 and the
     * missing-field exception is raised instead of building the object.
     */
    public BitmovinAdDataSurrogate(int i, String mimeType, Integer bitrate, Integer minBitrate, Integer maxBitrate) {
        if (15 != (i & 15)) {
            BitmovinAdDataSurrogateSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 15, BitmovinAdDataSurrogateSerializer.DESCRIPTOR);
            // the call above always throws
            throw null;
        }
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmovinAdDataSurrogate)) {
            return false;
        }
        BitmovinAdDataSurrogate other = (BitmovinAdDataSurrogate) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal and a null never
        // equals a non-null value; the first differing field ends the comparison.
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitrate, other.bitrate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minBitrate, other.minBitrate)) {
            return false;
        }
        return Intrinsics.areEqual(this.maxBitrate, other.maxBitrate);
    }

    public final int hashCode() {
        String mimeType = this.mimeType;
        // Folds the fields with the usual 31 multiplier, with a null field adding 0. With only
        // bitrate = 2 set: result = 0, result2 = (0 + 2) * 31 = 62, result3 = 62 * 31 = 1922, and
        // the result is 1922 + 0.
        int result = (mimeType == null ? 0 : mimeType.hashCode()) * 31;
        Integer bitrate = this.bitrate;
        int result2 = (result + (bitrate == null ? 0 : bitrate.hashCode())) * 31;
        Integer minBitrate = this.minBitrate;
        int result3 = (result2 + (minBitrate == null ? 0 : minBitrate.hashCode())) * 31;
        Integer maxBitrate = this.maxBitrate;
        return result3 + (maxBitrate == null ? 0 : maxBitrate.hashCode());
    }

    @Override
    public final Integer getMaxBitrate() {
        return this.maxBitrate;
    }

    @Override
    public final Integer getMinBitrate() {
        return this.minBitrate;
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final Integer getBitrate() {
        return this.bitrate;
    }

    public final String toString() {
        return "BitmovinAdDataSurrogate(mimeType=" + this.mimeType + ", bitrate=" + this.bitrate + ", minBitrate=" + this.minBitrate + ", maxBitrate=" + this.maxBitrate + ")";
    }

    /**
     * Makes no null checks, so any of the four fields may be null; presence in the decoder
     * constructor's mask likewise says nothing about non-null.
     */
    public BitmovinAdDataSurrogate(String mimeType, Integer bitrate, Integer minBitrate, Integer maxBitrate) {
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
    }
}
