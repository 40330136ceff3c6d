/*
 * Stores one timed event message as an immutable serializable value: a scheme URI, a value, an
 * optional duration in milliseconds, a numeric id, raw payload bytes and a type. The mask
 * constructor is the decoder's path and requires all six properties. The public constructor
 * null-checks every reference except durationMs. hashCode and toString read the payload through
 * Arrays, so they reflect the bytes' contents, and equals, hashCode and toString visit the six
 * fields in the same order.
 */
package surrogate;

import com.bitmovin.player.core.serialization.EventMessageSurrogateSerializer;
import com.bitmovin.player.core.serialization.EventMessageSurrogateCompanion;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EventMessageSurrogate {
    public static final EventMessageSurrogateCompanion Companion = new EventMessageSurrogateCompanion(0);
    public final long id;
    public final byte[] messageData;
    public final Long durationMs;
    public final String value;
    public final String type;
    public final String schemeIdUri;

    /**
     * 63 is binary 111111, one bit per property. For example, i = 31 has the sixth bit clear, so
     * 31 & 63 = 31 and decoding fails with a missing-field error.
     */
    public EventMessageSurrogate(int i, String schemeIdUri, String value, Long durationMs, long id, byte[] messageData, String type) {
        if (63 != (i & 63)) {
            EventMessageSurrogateSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 63, EventMessageSurrogateSerializer.descriptor);
            // the call above always throws
            throw null;
        }
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventMessageSurrogate)) {
            return false;
        }
        EventMessageSurrogate other = (EventMessageSurrogate) obj;
        if (!Intrinsics.areEqual(this.schemeIdUri, other.schemeIdUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMs, other.durationMs)) {
            return false;
        }
        // id is a primitive long, so it is compared with != and needs no null handling.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageData, other.messageData)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, other.type);
    }

    public final int hashCode() {
        // schemeIdUri, value, messageData and type are used without null checks, relying on the
        // public constructor; only a null durationMs adds 0.
        int result = this.schemeIdUri.hashCode() * 31;
        int result2 = (result + this.value.hashCode()) * 31;
        Long durationMs = this.durationMs;
        int result3 = (result2 + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        int result4 = (result3 + Long.hashCode(this.id)) * 31;
        int result5 = (Arrays.hashCode(this.messageData) + result4) * 31;
        return this.type.hashCode() + result5;
    }

    public final String toString() {
        // Arrays.toString prints the bytes, for example [1, 2], instead of the array's identity
        // string.
        return "EventMessageSurrogate(schemeIdUri=" + this.schemeIdUri + ", value=" + this.value + ", durationMs=" + this.durationMs + ", id=" + this.id + ", messageData=" + Arrays.toString(this.messageData) + ", type=" + this.type + ")";
    }

    /**
     * durationMs is the only reference allowed to be null, and messageData is stored as the
     * caller's own array.
     */
    public EventMessageSurrogate(String schemeIdUri, String value, Long durationMs, long id, byte[] messageData, String type) {
        Intrinsics.checkNotNullParameter(schemeIdUri, "schemeIdUri");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(messageData, "messageData");
        Intrinsics.checkNotNullParameter(type, "type");
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
        this.type = type;
    }
}
