/*
 * Holds a URL link frame as an immutable serializable value: an optional description, a URL, an id
 * and a type. The decoder constructor requires all four properties to have been read. The public
 * constructor allows only description to be null. hashCode follows the same rule and null-guards
 * description alone.
 */
package surrogate;

import com.bitmovin.player.core.serialization.UrlLinkFrameSurrogateSerializer;
import com.bitmovin.player.core.serialization.UrlLinkFrameSurrogateCompanion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UrlLinkFrameSurrogate {
    public static final UrlLinkFrameSurrogateCompanion Companion = new UrlLinkFrameSurrogateCompanion(0);
    public final String description;
    public final String url;
    public final String type;
    public final String id;

    public UrlLinkFrameSurrogate(int i, String description, String url, String id, String type) {
        // 15 is binary 1111. For example, i = 11 has bit 2 clear, so 11 & 15 = 11 and decoding
        // stops with a missing-field exception.
        if (15 != (i & 15)) {
            UrlLinkFrameSurrogateSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 15, UrlLinkFrameSurrogateSerializer.DESCRIPTOR);
            // the call above always throws
            throw null;
        }
        this.description = description;
        this.url = url;
        this.id = id;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlLinkFrameSurrogate)) {
            return false;
        }
        UrlLinkFrameSurrogate other = (UrlLinkFrameSurrogate) obj;
        // Fields are compared null-safely in declaration-of-constructor order, stopping at the
        // first difference.
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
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
        // Evaluates ((description*31 + url)*31 + id)*31 + type; url, id and type are dereferenced
        // directly, so they must be non-null.
        return this.type.hashCode() + ((this.id.hashCode() + ((this.url.hashCode() + result) * 31)) * 31);
    }

    public final String toString() {
        return "UrlLinkFrameSurrogate(description=" + this.description + ", url=" + this.url + ", id=" + this.id + ", type=" + this.type + ")";
    }

    /**
     * url, id and type are checked before any field is set; description may be null.
     */
    public UrlLinkFrameSurrogate(String description, String url, String id, String type) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.description = description;
        this.url = url;
        this.id = id;
        this.type = type;
    }
}
