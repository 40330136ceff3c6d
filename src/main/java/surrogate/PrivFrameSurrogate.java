/*
 * Serializable value object for a private frame: an owner string, private bytes, an id and a type.
 * The serializer path requires all four mask bits. The plain constructor takes owner, id, type and
 * privateData in that order and passes each to c1.u before storing it. equals, hashCode and
 * toString cover all four fields.
 */
package surrogate;

import ag.c1;

import com.bitmovin.player.core.serialization.PrivFrameSurrogateSerializer;
import com.bitmovin.player.core.serialization.PrivFrameSurrogateCompanion;

import java.util.Arrays;

import pp.h_2;
import util.AnimationUtils2;

@h_2
public final class PrivFrameSurrogate {
    public static final PrivFrameSurrogateCompanion Companion = new PrivFrameSurrogateCompanion(0);
    /**
     * Kept by reference as passed, so later writes to the caller's array show through.
     */
    public final byte[] privateData;
    public final String id;
    public final String owner;
    public final String type;

    // Used by the generated serializer; each bit of seenFields marks a field that was read.
    public PrivFrameSurrogate(int seenFields, String owner, byte[] privateData, String id, String type) {
        // 0xf is the low four bits, one per field; seenFields 7, for example, lacks bit 3 and
        // fails.
        if (15 != (seenFields & 0xf)) {
            PrivFrameSurrogateSerializer.INSTANCE.getClass();
            xg.z1_2.q(seenFields, 15, PrivFrameSurrogateSerializer.descriptor);
            throw null;
        }
        this.owner = owner;
        this.privateData = privateData;
        this.id = id;
        this.type = type;
    }

    public PrivFrameSurrogate(String owner, String id, String type, byte[] privateData) {
        c1.u(owner, "owner");
        c1.u(privateData, "privateData");
        c1.u(id, "id");
        c1.u(type, "type");
        this.owner = owner;
        this.privateData = privateData;
        this.id = id;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivFrameSurrogate)) {
            return false;
        }
        PrivFrameSurrogate privFrameSurrogate = (PrivFrameSurrogate) obj;
        if (!c1.k(this.owner, privFrameSurrogate.owner)) {
            return false;
        }
        if (!c1.k(this.privateData, privFrameSurrogate.privateData)) {
            return false;
        }
        if (!c1.k(this.id, privFrameSurrogate.id)) {
            return false;
        }
        if (!c1.k(this.type, privFrameSurrogate.type)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Takes owner's hash times 31 plus the content hash of privateData, multiplies by 31, then
        // folds in id and adds type. Arrays.hashCode ties the result to the bytes, not to the
        // array object.
        return this.type.hashCode() + androidx.emoji2.text.flatbuffer.a_2.h(this.id, (Arrays.hashCode(this.privateData) + (this.owner.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        // Bytes print as signed decimals, for example [1, -128].
        String arrays = Arrays.toString(this.privateData);
        StringBuilder sb = new StringBuilder("PrivFrameSurrogate(owner=");
        sb.append(this.owner);
        sb.append(", privateData=");
        sb.append(arrays);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        return AnimationUtils2.appendAndBuild(sb, this.type, ')');
    }
}
