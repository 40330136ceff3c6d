package surrogate;

import ag.c1;

import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.core.y0.a2$a;
import com.bitmovin.player.core.y0.a2$b;

import serialization.SerializableClass;
import serializationsupport.SerializerFactory;

@SerializableClass
public final class AdConfigSurrogate implements AdConfig {
    public static final a2$b Companion = new a2$b(0);
    public final Double replaceContentDuration;

    public AdConfigSurrogate(Double replaceContentDuration) {
        this.replaceContentDuration = replaceContentDuration;
    }

    // Used by the generated serializer; each bit of seenFields marks a field that was read.
    public AdConfigSurrogate(int seenFields, Double replaceContentDuration) {
        // Bit 0 marks replaceContentDuration; without it the field counts as missing, even though
        // its value may be null.
        if (1 != (seenFields & 1)) {
            a2$a.a.getClass();
            SerializerFactory.throwMissingFieldException(seenFields, 1, a2$a.b);
            // If throwMissingFieldException ever returned, this throws NullPointerException, so
            // the assignment is never reached.
            throw null;
        }
        this.replaceContentDuration = replaceContentDuration;
    }

    @Override
    public final Double a() {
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
        // A null duration hashes to 0.
        if (d == null) {
            return 0;
        }
        return d.hashCode();
    }

    public final String toString() {
        return "DefaultAdConfigSurrogate(replaceContentDuration=" + this.replaceContentDuration + ")";
    }
}
