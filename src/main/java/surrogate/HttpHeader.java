/*
 * Models an HTTP header as a name and value pair in an immutable serializable class, and both may
 * be null. The mask constructor takes the decoder path and needs both properties present, while
 * the plain constructor stores whatever it gets. equals and hashCode treat null fields as ordinary
 * values.
 */
package surrogate;

import com.bitmovin.player.core.serialization.HttpHeaderSerializer;
import com.bitmovin.player.core.serialization.HttpHeaderCompanion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HttpHeader {
    public final String name;
    public final String value;

    /**
     * Always 0; it is assigned in the static block.
     */
    public static final int COMPANION_STUB;

    static {
        COMPANION_STUB = 0;
        // the companion is created but not kept
        new HttpHeaderCompanion(0);
    }

    public HttpHeader(int i, String name, String value) {
        // 3 is binary 11, one bit each for name and value. For example, i = 1 means value was
        // never read, so 1 & 3 = 1 and the exception fires.
        if (3 != (i & 3)) {
            HttpHeaderSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 3, HttpHeaderSerializer.descriptor);
            // the call above always throws
            throw null;
        }
        this.name = name;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpHeader)) {
            return false;
        }
        HttpHeader other = (HttpHeader) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, other.value);
    }

    public final int hashCode() {
        String name = this.name;
        // Null-safe hash with the 31 multiplier: name "a" (hash 97) with a null value gives 97 *
        // 31 + 0 = 3007.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    public final String toString() {
        return "HttpHeader(name=" + this.name + ", value=" + this.value + ")";
    }

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
