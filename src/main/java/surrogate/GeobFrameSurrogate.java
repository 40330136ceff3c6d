/*
 * Represents a frame that holds a MIME type, a filename, a description, raw data bytes, an id and
 * a type, as an immutable serializable value. The mask constructor is used when decoding and
 * requires all six properties. The public constructor rejects null for every one of them. Because
 * of that, hashCode hashes each field directly in one nested expression, and toString prints the
 * data array's contents through Arrays.toString.
 */
package surrogate;

import com.bitmovin.player.core.serialization.GeobFrameSurrogateSerializer;
import com.bitmovin.player.core.serialization.GeobFrameSurrogateCompanion;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GeobFrameSurrogate {
    public static final GeobFrameSurrogateCompanion Companion = new GeobFrameSurrogateCompanion(0);
    public final byte[] data;
    public final String type;
    public final String id;
    public final String filename;
    public final String mimeType;
    public final String description;

    public GeobFrameSurrogate(int i, String mimeType, String filename, String description, byte[] data, String id, String type) {
        // This is the same presence-mask check as in the other decoder constructors: 63 covers six
        // bits, and any missing property leaves i & 63 below 63.
        if (63 != (i & 63)) {
            GeobFrameSurrogateSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 63, GeobFrameSurrogateSerializer.descriptor);
            // the call above always throws
            throw null;
        }
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
        this.id = id;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeobFrameSurrogate)) {
            return false;
        }
        GeobFrameSurrogate other = (GeobFrameSurrogate) obj;
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, other.filename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, other.type);
    }

    public final int hashCode() {
        // Read from the inside out, this is ((((mimeType*31 + filename)*31 + description)*31 +
        // Arrays.hashCode(data))*31 + id)*31 + type; Arrays.hashCode makes two arrays with equal
        // bytes hash alike.
        return this.type.hashCode() + ((this.id.hashCode() + ((Arrays.hashCode(this.data) + ((this.description.hashCode() + ((this.filename.hashCode() + (this.mimeType.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "GeobFrameSurrogate(mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description + ", data=" + Arrays.toString(this.data) + ", id=" + this.id + ", type=" + this.type + ")";
    }

    /**
     * Every argument is checked for null before any field is assigned, so a failure leaves nothing
     * half-built; data is kept as the caller's array, not a copy.
     */
    public GeobFrameSurrogate(String mimeType, String filename, String description, byte[] data, String id, String type) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
        this.id = id;
        this.type = type;
    }
}
