/*
 * Serializable value object for a binary frame, holding a byte array, an id and a type. The
 * serializer builds it through the masked constructor, which needs all three fields. Code uses the
 * plain constructor, whose parameter order is id, type, data rather than the field order. equals,
 * hashCode and toString use all three fields.
 */
package surrogate;

import ag.c1;

import com.bitmovin.player.core.serialization.BinaryFrameSurrogateSerializer;
import com.bitmovin.player.core.serialization.BinaryFrameSurrogateCompanion;

import java.util.Arrays;

import pp.h_2;
import util.AnimationUtils2;

@h_2
public final class BinaryFrameSurrogate {
    public static final BinaryFrameSurrogateCompanion Companion = new BinaryFrameSurrogateCompanion(0);
    /**
     * Stored by reference as given, so the caller's later writes to the array are visible here.
     */
    public final byte[] data;
    public final String id;
    public final String type;

    // Used by the generated serializer; each bit of seenFields marks a field that was read.
    public BinaryFrameSurrogate(int seenFields, byte[] data, String id, String type) {
        // Mask 7 needs bits 0, 1 and 2, one per field; seenFields 3, for example, lacks bit 2 and
        // fails.
        if (7 != (seenFields & 7)) {
            BinaryFrameSurrogateSerializer.INSTANCE.getClass();
            xg.z1_2.q(seenFields, 7, BinaryFrameSurrogateSerializer.descriptor);
            throw null;
        }
        this.data = data;
        this.id = id;
        this.type = type;
    }

    public BinaryFrameSurrogate(String id, String type, byte[] data) {
        c1.u(data, "data");
        c1.u(id, "id");
        c1.u(type, "type");
        this.data = data;
        this.id = id;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BinaryFrameSurrogate)) {
            return false;
        }
        BinaryFrameSurrogate binaryFrameSurrogate = (BinaryFrameSurrogate) obj;
        if (!c1.k(this.data, binaryFrameSurrogate.data)) {
            return false;
        }
        if (!c1.k(this.id, binaryFrameSurrogate.id)) {
            return false;
        }
        if (!c1.k(this.type, binaryFrameSurrogate.type)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes data by content through Arrays.hashCode, then folds in id and adds type's hash
        // last.
        return this.type.hashCode() + androidx.emoji2.text.flatbuffer.a_2.h(this.id, Arrays.hashCode(this.data) * 31, 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.data);
        StringBuilder sb = new StringBuilder("BinaryFrameSurrogate(data=");
        sb.append(arrays);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        return AnimationUtils2.appendAndBuild(sb, this.type, ')');
    }
}
