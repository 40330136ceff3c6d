/*
 * Serializable value describing a thumbnail track by its URL, an optional id and an optional
 * default flag. The mask constructor is the decoding path and requires the URL. The three-argument
 * constructor sets all fields directly, and any of them may be null. equals, hashCode and toString
 * cover all three fields in the order url, id, default.
 */
package surrogate;

import ag.c1;

import com.bitmovin.player.core.serialization.ThumbnailTrackSurrogateSerializer;
import com.bitmovin.player.core.serialization.ThumbnailTrackSurrogateSerializer;

import xg.z1_2;

@pp.h_2
public final class ThumbnailTrackSurrogate {
    public static final ThumbnailTrackSurrogateSerializer.Companion Companion = new ThumbnailTrackSurrogateSerializer.Companion(0);
    public final Boolean isDefault;
    public final String id;
    public final String url;

    public ThumbnailTrackSurrogate(int i, String url, String id, Boolean isDefault) {
        // Bit 1 marks url as required: a mask without it, such as 6, sends the mask to z1_2.q and
        // throws. Bits 2 and 4 only decide whether id and isDefault are kept or set to null.
        if ((i & 1) == 0) {
            ThumbnailTrackSurrogateSerializer.INSTANCE.getClass();
            z1_2.q(i, 1, ThumbnailTrackSurrogateSerializer.descriptor);
            throw null;
        }
        this.url = url;
        if ((i & 2) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((i & 4) == 0) {
            this.isDefault = null;
        } else {
            this.isDefault = isDefault;
        }
    }

    public ThumbnailTrackSurrogate(Boolean isDefault, String url, String id) {
        this.url = url;
        this.id = id;
        this.isDefault = isDefault;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbnailTrackSurrogate)) {
            return false;
        }
        ThumbnailTrackSurrogate thumbnailTrackSurrogate = (ThumbnailTrackSurrogate) other;
        return c1.k(this.url, thumbnailTrackSurrogate.url) && c1.k(this.id, thumbnailTrackSurrogate.id) && c1.k(this.isDefault, thumbnailTrackSurrogate.isDefault);
    }

    public final int hashCode() {
        String url = this.url;
        // Null fields count as 0, so a track with url and id null and isDefault TRUE hashes to
        // Boolean.TRUE's 1231.
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        String id = this.id;
        int hashCode2 = (hashCode + (id == null ? 0 : id.hashCode())) * 31;
        Boolean isDefault = this.isDefault;
        return hashCode2 + (isDefault != null ? isDefault.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ThumbnailTrackSurrogate(url=");
        sb.append(this.url);
        sb.append(", id=");
        sb.append(this.id);
        // The text form labels isDefault as "default".
        sb.append(", default=");
        sb.append(this.isDefault);
        sb.append(')');
        return sb.toString();
    }
}
