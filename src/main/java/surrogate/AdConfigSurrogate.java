/*
 * Serializable value object holding one nullable replaceContentDuration and exposing it through
 * AdConfig. Code builds it with the one-argument constructor, while the serializer uses the masked
 * one, which demands bit 0. Equality, hash and text form all depend on that single value.
 */
package surrogate;

import ag.c1;

import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.core.serialization.DefaultAdConfigSurrogateSerializer;
import com.bitmovin.player.core.serialization.DefaultAdConfigSurrogateCompanion;

import pp.h_2;

@h_2
public final class AdConfigSurrogate implements AdConfig {
    public static final DefaultAdConfigSurrogateCompanion Companion = new DefaultAdConfigSurrogateCompanion(0);
    public final Double replaceContentDuration;

    public AdConfigSurrogate(Double replaceContentDuration) {
        this.replaceContentDuration = replaceContentDuration;
    }

    // Used by the generated serializer; each bit of seenFields marks a field that was read.
    public AdConfigSurrogate(int seenFields, Double replaceContentDuration) {
        // Bit 0 stands for replaceContentDuration. With it clear, as in seenFields 0, q is called
        // with the mask, the required mask 1 and the descriptor, and throw null then stops
        // construction.
        if (1 != (seenFields & 1)) {
            DefaultAdConfigSurrogateSerializer.INSTANCE.getClass();
            xg.z1_2.q(seenFields, 1, DefaultAdConfigSurrogateSerializer.descriptor);
            throw null;
        }
        this.replaceContentDuration = replaceContentDuration;
    }

    @Override
    public final Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdConfigSurrogate) || !c1.k(this.replaceContentDuration, ((AdConfigSurrogate) obj).replaceContentDuration)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Double d = this.replaceContentDuration;
        // Null hashes to 0, so every config without a duration shares one hash.
        if (d == null) {
            return 0;
        }
        return d.hashCode();
    }

    public final String toString() {
        return "DefaultAdConfigSurrogate(replaceContentDuration=" + this.replaceContentDuration + ")";
    }
}
