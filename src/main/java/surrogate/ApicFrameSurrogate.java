/*
 * Serializable value object for a picture frame: a MIME type, an optional description, a numeric
 * picture type, raw picture bytes, an id and a type string. The masked constructor serves the
 * serializer and requires all six fields to be present. The plain constructor serves code and
 * passes every field except description and pictureType to c1.u. equals, hashCode and toString
 * cover all six fields in the same order.
 */
package surrogate;

import ag.c1;

import com.bitmovin.player.core.serialization.ApicFrameSurrogateSerializer;
import com.bitmovin.player.core.serialization.ApicFrameSurrogateCompanion;

import java.util.Arrays;

import pp.h_2;
import util.AnimationUtils2;

@h_2
public final class ApicFrameSurrogate {
    public static final ApicFrameSurrogateCompanion Companion = new ApicFrameSurrogateCompanion(0);
    public final String description;
    public final String id;
    public final String mimeType;
    public final int pictureType;
    /**
     * Held by reference as passed, so later changes to the caller's array show through in equals,
     * hashCode and toString.
     */
    public final byte[] pictureData;
    public final String type;

    // Used by the generated serializer; each bit of seenFields marks a field that was read.
    public ApicFrameSurrogate(int seenFields, String mimeType, String description, int pictureType, byte[] pictureData, String id, String type) {
        // 0x3f is the low six bits, one per field; seenFields 0x1f, for example, lacks bit 5 and
        // so fails.
        if (63 != (seenFields & 0x3f)) {
            ApicFrameSurrogateSerializer.INSTANCE.getClass();
            xg.z1_2.q(seenFields, 63, ApicFrameSurrogateSerializer.descriptor);
            throw null;
        }
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
        this.id = id;
        this.type = type;
    }

    public ApicFrameSurrogate(String mimeType, String description, int pictureType, byte[] pictureData, String id, String type) {
        c1.u(mimeType, "mimeType");
        c1.u(pictureData, "pictureData");
        c1.u(id, "id");
        c1.u(type, "type");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
        this.id = id;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApicFrameSurrogate)) {
            return false;
        }
        ApicFrameSurrogate apicFrameSurrogate = (ApicFrameSurrogate) obj;
        if (!c1.k(this.mimeType, apicFrameSurrogate.mimeType)) {
            return false;
        }
        if (!c1.k(this.description, apicFrameSurrogate.description)) {
            return false;
        }
        // pictureType is a primitive int, so it is compared with != rather than with c1.k.
        if (this.pictureType != apicFrameSurrogate.pictureType) {
            return false;
        }
        if (!c1.k(this.pictureData, apicFrameSurrogate.pictureData)) {
            return false;
        }
        if (!c1.k(this.id, apicFrameSurrogate.id)) {
            return false;
        }
        if (!c1.k(this.type, apicFrameSurrogate.type)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.mimeType.hashCode() * 31;
        String str = this.description;
        // description may be null and then contributes 0; mimeType and type are dereferenced
        // directly.
        int descriptionHash = str == null ? 0 : str.hashCode();
        // Arrays.hashCode hashes the picture bytes by content rather than by array identity.
        return this.type.hashCode() + androidx.emoji2.text.flatbuffer.a_2.h(this.id, (Arrays.hashCode(this.pictureData) + androidx.emoji2.text.flatbuffer.a_2.f(this.pictureType, (hashCode + descriptionHash) * 31, 31)) * 31, 31);
    }

    public final String toString() {
        // Arrays.toString prints the bytes as signed decimals, for example [-1, 0, 16].
        String arrays = Arrays.toString(this.pictureData);
        StringBuilder sb = new StringBuilder("ApicFrameSurrogate(mimeType=");
        sb.append(this.mimeType);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", pictureType=");
        sb.append(this.pictureType);
        sb.append(", pictureData=");
        sb.append(arrays);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        return AnimationUtils2.appendAndBuild(sb, this.type, ')');
    }
}
