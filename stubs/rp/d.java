// Stand-in for kotlinx.serialization.encoding.Encoder under the renamed name rp.d (c = beginStructure, l = encodeFloat, n = encodeSerializableValue, o = encodeInt, q = encodeString); hands on to the real encoder.
package rp;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public class d {
    public final Encoder real;

    public d(Encoder real) {
        this.real = real;
    }

    public b_2 c(SerialDescriptor descriptor) {
        return new z6.b_2(null, real.beginStructure(descriptor));
    }

    public void l(float value) {
        real.encodeFloat(value);
    }

    @SuppressWarnings("unchecked")
    public void n(SerializationStrategy strategy, Object value) {
        real.encodeSerializableValue(strategy, value);
    }

    public void o(int value) {
        real.encodeInt(value);
    }

    public void q(String value) {
        real.encodeString(value);
    }

    @SuppressWarnings("unchecked")
    public void encodeSerializableValue(SerializationStrategy strategy, Object value) {
        real.encodeSerializableValue(strategy, value);
    }
}
