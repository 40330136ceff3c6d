/*
 * Wraps a single optional receiver stylesheet URL for serialization. The decoder constructor has
 * no required fields and uses bit 0 of its mask to decide whether the URL was present. equals and
 * hashCode treat a null URL as a valid value.
 */
package surrogate;

import com.bitmovin.player.core.serialization.RemoteControlConfigSurrogateSerializer;
import com.bitmovin.player.core.serialization.RemoteControlConfigSurrogateCompanion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RemoteControlConfigSurrogate {
    public static final RemoteControlConfigSurrogateCompanion Companion = new RemoteControlConfigSurrogateCompanion(0);
    public final String receiverStylesheetUrl;

    public RemoteControlConfigSurrogate(int i, String receiverStylesheetUrl) {
        // no field is required, so this check never fails
        if ((i & 0) != 0) {
            RemoteControlConfigSurrogateSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 0, RemoteControlConfigSurrogateSerializer.DESCRIPTOR);
            throw null;
        }
        // A clear bit 0 means the property was absent, so the field becomes null even if an
        // argument was passed: i = 0 with any URL gives null, while i = 1 keeps the argument.
        if ((i & 1) == 0) {
            this.receiverStylesheetUrl = null;
        } else {
            this.receiverStylesheetUrl = receiverStylesheetUrl;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteControlConfigSurrogate)) {
            return false;
        }
        RemoteControlConfigSurrogate other = (RemoteControlConfigSurrogate) obj;
        return Intrinsics.areEqual(this.receiverStylesheetUrl, other.receiverStylesheetUrl);
    }

    public final int hashCode() {
        String receiverStylesheetUrl = this.receiverStylesheetUrl;
        // A null URL hashes to 0, which matches equals, where two null URLs are equal.
        return receiverStylesheetUrl == null ? 0 : receiverStylesheetUrl.hashCode();
    }

    public final String toString() {
        return "RemoteControlConfigSurrogate(receiverStylesheetUrl=" + this.receiverStylesheetUrl + ")";
    }
}
