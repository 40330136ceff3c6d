/*
 * Describes an ad item with an ad client, an offset and a single tag string, serialized with
 * kotlinx.serialization. Its child serializer table supplies one only for the AdSourceType enum
 * and leaves the two String slots null. The decoder constructor needs all three properties. The
 * two-argument constructor null-checks offset and tag and fixes the client to AdSourceType.Ima.
 */
package surrogate;

import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.core.serialization.SingleSourceAdItemSerializer;
import com.bitmovin.player.core.serialization.SingleSourceAdItemSerializerCompanion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SingleSourceAdItemSurrogate {
    public static final SingleSourceAdItemSerializerCompanion Companion;
    public static final KSerializer[] childSerializers;
    public final AdSourceType client;
    public final String offset;
    public final String tag;

    static {
        Companion = new SingleSourceAdItemSerializerCompanion(0);
        childSerializers = new KSerializer[]{AdSourceType.Companion.serializer(), null, null};
    }

    public SingleSourceAdItemSurrogate(int i, AdSourceType client, String offset, String tag) {
        // 7 is binary 111. For example, i = 5 lacks bit 1, so 5 & 7 = 5 and the missing-field
        // exception is thrown.
        if (7 != (i & 7)) {
            SingleSourceAdItemSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 7, SingleSourceAdItemSerializer.descriptor);
            // the call above always throws
            throw null;
        }
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    /**
     * Callers cannot choose the client here; it is always AdSourceType.Ima, set before the null
     * checks run.
     */
    public SingleSourceAdItemSurrogate(String offset, String tag) {
        AdSourceType client = AdSourceType.Ima;
        Intrinsics.checkNotNullParameter(offset, "offset");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleSourceAdItemSurrogate)) {
            return false;
        }
        SingleSourceAdItemSurrogate other = (SingleSourceAdItemSurrogate) obj;
        if (this.client != other.client) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, other.offset)) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, other.tag);
    }

    public final int hashCode() {
        // All three fields are hashed without null checks, which the public constructor's checks
        // and fixed client uphold; the value is (client*31 + offset)*31 + tag.
        return this.tag.hashCode() + ((this.offset.hashCode() + (this.client.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SingleSourceAdItemSurrogate(client=" + this.client + ", offset=" + this.offset + ", tag=" + this.tag + ")";
    }
}
