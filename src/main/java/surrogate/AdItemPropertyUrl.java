/*
 * Holds one URL string as a value type whose equality, hash code and text form depend only on that
 * string. One constructor is for direct use and the other takes a presence mask from
 * deserialization.
 */
package surrogate;

import ag.c1;

import com.bitmovin.player.core.serialization.AdItemPropertyUrlSerializer;
import com.bitmovin.player.core.serialization.AdItemPropertyUrlCompanion;

import util.AnimationUtils2;

import xg.z1_2;

@pp.h_2
public final class AdItemPropertyUrl {
    public final String url;

    static {
        new AdItemPropertyUrlCompanion(0);
    }

    public AdItemPropertyUrl(int i, String str) {
        // Bit 1 marks the URL as present; without it the mask goes to z1_2.q and the constructor
        // throws instead of returning.
        if (1 != (i & 1)) {
            AdItemPropertyUrlSerializer.INSTANCE.getClass();
            z1_2.q(i, 1, AdItemPropertyUrlSerializer.descriptor);
            throw null;
        }
        this.url = str;
    }

    public AdItemPropertyUrl(String str) {
        c1.u(str, "url");
        this.url = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdItemPropertyUrl)) {
            return false;
        }
        return c1.k(this.url, ((AdItemPropertyUrl) other).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AdItemPropertyUrl(url=");
        return AnimationUtils2.appendLast(sb, this.url, ')');
    }
}
