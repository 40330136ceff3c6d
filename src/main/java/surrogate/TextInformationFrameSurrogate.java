/*
 * Holds a text information frame as an immutable serializable value: an optional description, a
 * value, an id and a type. The decoder constructor requires all four properties to be present. The
 * public constructor lets only description be null, and hashCode mirrors that split by guarding
 * description alone.
 */
package surrogate;

import com.bitmovin.player.core.serialization.TextInformationFrameSurrogateSerializer;
import com.bitmovin.player.core.serialization.TextInformationFrameSurrogateCompanion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TextInformationFrameSurrogate {
    public static final TextInformationFrameSurrogateCompanion Companion = new TextInformationFrameSurrogateCompanion(0);
    public final String type;
    public final String value;
    public final String id;
    public final String description;

    public TextInformationFrameSurrogate(int i, String description, String value, String id, String type) {
        // 15 covers four bits, one per property. For example, i = 14 lacks bit 0, so 14 & 15 = 14
        // and construction stops with a missing-field error.
        if (15 != (i & 15)) {
            TextInformationFrameSurrogateSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 15, TextInformationFrameSurrogateSerializer.descriptor);
            // the call above always throws
            throw null;
        }
        this.description = description;
        this.value = value;
        this.id = id;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextInformationFrameSurrogate)) {
            return false;
        }
        TextInformationFrameSurrogate other = (TextInformationFrameSurrogate) obj;
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, other.type);
    }

    public final int hashCode() {
        String description = this.description;
        int result = (description == null ? 0 : description.hashCode()) * 31;
        // Computes ((description*31 + value)*31 + id)*31 + type, with a null description counting
        // as 0, so its hash starts from value alone.
        return this.type.hashCode() + ((this.id.hashCode() + ((this.value.hashCode() + result) * 31)) * 31);
    }

    public final String toString() {
        return "TextInformationFrameSurrogate(description=" + this.description + ", value=" + this.value + ", id=" + this.id + ", type=" + this.type + ")";
    }

    /**
     * The null checks run before any assignment; description is the one parameter left unchecked.
     */
    public TextInformationFrameSurrogate(String description, String value, String id, String type) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.description = description;
        this.value = value;
        this.id = id;
        this.type = type;
    }
}
