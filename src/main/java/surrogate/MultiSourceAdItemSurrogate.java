/*
 * Describes an ad item as a serializable immutable value: an ad client, an offset string and a
 * list of tag entries. The static block gives the three properties their child serializers: the
 * AdSourceType enum serializer, none for offset, and an sp.d built from
 * AdItemPropertyUrlSerializer for tag. The decoder constructor requires all three properties. The
 * two-argument constructor always sets the client to AdSourceType.Ima.
 */
package surrogate;

import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.core.serialization.AdItemPropertyUrlSerializer;
import com.bitmovin.player.core.serialization.MultiSourceAdItemSurrogateSerializer;
import com.bitmovin.player.core.serialization.MultiSourceAdItemSurrogateCompanion;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MultiSourceAdItemSurrogate {
    public static final MultiSourceAdItemSurrogateCompanion Companion;
    public static final KSerializer[] childSerializers;
    public final AdSourceType client;
    public final List tag;
    public final String offset;

    static {
        Companion = new MultiSourceAdItemSurrogateCompanion(0);
        childSerializers = new KSerializer[]{AdSourceType.Companion.serializer(), null, new sp.d(AdItemPropertyUrlSerializer.INSTANCE, 0)};
    }

    /**
     * 7 is binary 111, one bit per property; any clear bit among the lowest three makes i & 7
     * differ from 7 and aborts decoding.
     */
    public MultiSourceAdItemSurrogate(int i, AdSourceType client, String offset, List tag) {
        if (7 != (i & 7)) {
            MultiSourceAdItemSurrogateSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 7, MultiSourceAdItemSurrogateSerializer.descriptor);
            // the call above always throws
            throw null;
        }
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    /**
     * Only offset is null-checked; tag is stored as given, and hashCode calls tag.hashCode(), so
     * it expects a non-null list.
     */
    public MultiSourceAdItemSurrogate(String offset, ArrayList tag) {
        AdSourceType client = AdSourceType.Ima;
        Intrinsics.checkNotNullParameter(offset, "offset");
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiSourceAdItemSurrogate)) {
            return false;
        }
        MultiSourceAdItemSurrogate other = (MultiSourceAdItemSurrogate) obj;
        // Enum constants are singletons, so comparing client by reference is enough.
        if (this.client != other.client) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, other.offset)) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, other.tag);
    }

    public final int hashCode() {
        // Equals (client*31 + offset)*31 + tag; List.hashCode depends on element order, so the
        // same tags in another order hash differently.
        return this.tag.hashCode() + ((this.offset.hashCode() + (this.client.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "MultiSourceAdItemSurrogate(client=" + this.client + ", offset=" + this.offset + ", tag=" + this.tag + ")";
    }
}
