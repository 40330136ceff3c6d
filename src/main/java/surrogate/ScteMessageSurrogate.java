/*
 * Serializable value object for an SCTE message, holding a key, an optional value and a type. The
 * serializer path requires all three mask bits, checked against
 * ScteMessageSerializer.SurrogateSerializer.DESCRIPTOR. The plain constructor passes only key and
 * type to c1.u, leaving value free to be null. equals, hashCode and toString use all three fields.
 */
package surrogate;

import ag.c1;

import com.bitmovin.player.core.serialization.ScteMessageSerializer;
import com.bitmovin.player.core.serialization.ScteMessageSurrogateCompanion;

import pp.h_2;
import util.AnimationUtils2;

@h_2
public final class ScteMessageSurrogate {
    public static final ScteMessageSurrogateCompanion Companion = new ScteMessageSurrogateCompanion(0);
    public final String key;
    public final String type;
    public final String value;

    // Used by the generated serializer; each bit of seenFields marks a field that was read.
    public ScteMessageSurrogate(int seenFields, String key, String value, String type) {
        // Mask 7 needs bits 0 to 2, one per field. The bit for value must be set even when value
        // itself is null.
        if (7 != (seenFields & 7)) {
            xg.z1_2.q(seenFields, 7, ScteMessageSerializer.SurrogateSerializer.DESCRIPTOR);
            throw null;
        }
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public ScteMessageSurrogate(String key, String value, String type) {
        c1.u(key, "key");
        c1.u(type, "type");
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScteMessageSurrogate)) {
            return false;
        }
        ScteMessageSurrogate scteMessageSurrogate = (ScteMessageSurrogate) obj;
        if (!c1.k(this.key, scteMessageSurrogate.key)) {
            return false;
        }
        if (!c1.k(this.value, scteMessageSurrogate.value)) {
            return false;
        }
        if (!c1.k(this.type, scteMessageSurrogate.type)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        // A null value contributes 0, while key and type are dereferenced directly.
        String str = this.value;
        return this.type.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ScteMessageSurrogate(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", type=");
        return AnimationUtils2.appendAndBuild(sb, this.type, ')');
    }
}
