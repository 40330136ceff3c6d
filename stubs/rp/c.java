// Stand-in for kotlinx.serialization.encoding.Decoder under the renamed name rp.c (c = beginStructure, k = decodeSerializableValue, z = decodeString); hands on to the real decoder.
package rp;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public class c {
    public final Decoder real;

    public c(Decoder real) {
        this.real = real;
    }

    public a_2 c(SerialDescriptor descriptor) {
        return new z6.b_2(real.beginStructure(descriptor), null);
    }

    @SuppressWarnings("unchecked")
    public Object k(DeserializationStrategy strategy) {
        return real.decodeSerializableValue(strategy);
    }

    public String z() {
        return real.decodeString();
    }
}
