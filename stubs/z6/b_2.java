// Stand-in for kotlinx.serialization's composite decoder/encoder under the renamed name z6.b_2: one object for a
// structure being read (dec) or written (enc), with the renamed call names; each call hands on to kotlinx.
// t(name, values) makes an enum serializer.
package z6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 implements rp.a_2, rp.b_2 {
    public final CompositeDecoder dec;
    public final CompositeEncoder enc;

    public b_2(CompositeDecoder dec, CompositeEncoder enc) {
        this.dec = dec;
        this.enc = enc;
    }

    public static sp.b0_2 t(String serialName, Enum[] values) {
        return new sp.b0_2(kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(serialName, values));
    }

    // reading
    @Override public float A(SerialDescriptor d, int i) { return dec.decodeFloatElement(d, i); }
    @Override public double C(SerialDescriptor d, int i) { return dec.decodeDoubleElement(d, i); }
    @Override public String d(SerialDescriptor d, int i) { return dec.decodeStringElement(d, i); }
    @Override public int i(SerialDescriptor d) { return dec.decodeElementIndex(d); }
    @Override public boolean l() { return dec.decodeSequentially(); }
    @Override public long m(SerialDescriptor d, int i) { return dec.decodeLongElement(d, i); }
    @Override public int o(SerialDescriptor d, int i) { return dec.decodeIntElement(d, i); }
    @Override public boolean w(SerialDescriptor d, int i) { return dec.decodeBooleanElement(d, i); }
    @Override public Object t(SerialDescriptor d, int i, KSerializer s, Object previous) { return dec.decodeNullableSerializableElement(d, i, s, previous); }

    /** Reads a serializable element, or (while writing) writes a nullable one. */
    @Override
    public Object p(SerialDescriptor d, int i, KSerializer s, Object value) {
        // When this object holds no decoder, p writes the value as a nullable element and returns
        // null, whereas kotlinx's decodeSerializableElement only reads and returns the decoded
        // value.
        if (dec != null) {
            return dec.decodeSerializableElement(d, i, s, value);
        }
        enc.encodeNullableSerializableElement(d, i, s, value);
        return null;
    }

    // writing
    @Override public void A(SerialDescriptor d, int i, float v) { enc.encodeFloatElement(d, i, v); }
    public void C(int i, int v, SerialDescriptor d) { enc.encodeIntElement(d, i, v); }
    public void D(SerialDescriptor d, int i, long v) { enc.encodeLongElement(d, i, v); }
    public void E(SerialDescriptor d, int i, KSerializer s, Object v) { enc.encodeSerializableElement(d, i, s, v); }
    @Override public void F(SerialDescriptor d, int i, String v) { enc.encodeStringElement(d, i, v); }
    @Override public void x(SerialDescriptor d, int i, boolean v) { enc.encodeBooleanElement(d, i, v); }
    public void y(SerialDescriptor d, int i, double v) { enc.encodeDoubleElement(d, i, v); }
    // Unlike kotlinx's shouldEncodeElementDefault, which takes the index of the element being
    // written, r always asks about element 0 of the descriptor, so every element gets element 0's
    // answer.
    @Override public boolean r(SerialDescriptor d) { return enc.shouldEncodeElementDefault(d, 0); }

    @Override
    public void b(SerialDescriptor d) {
        endStructure(d);
    }

    public void endStructure(SerialDescriptor d) {
        if (dec != null) {
            dec.endStructure(d);
        } else {
            enc.endStructure(d);
        }
    }

    // the same writes under kotlinx's own names, as some renamed files call them
    public void encodeBooleanElement(SerialDescriptor d, int i, boolean v) { enc.encodeBooleanElement(d, i, v); }
    public void encodeDoubleElement(SerialDescriptor d, int i, double v) { enc.encodeDoubleElement(d, i, v); }
    public void encodeFloatElement(SerialDescriptor d, int i, float v) { enc.encodeFloatElement(d, i, v); }
    public void encodeIntElement(SerialDescriptor d, int i, int v) { enc.encodeIntElement(d, i, v); }
    public void encodeIntElement(int i, int v, SerialDescriptor d) { enc.encodeIntElement(d, i, v); }
    public void encodeStringElement(SerialDescriptor d, int i, String v) { enc.encodeStringElement(d, i, v); }
    public void encodeSerializableElement(SerialDescriptor d, int i, KSerializer s, Object v) { enc.encodeSerializableElement(d, i, s, v); }
    public void encodeNullableSerializableElement(SerialDescriptor d, int i, KSerializer s, Object v) { enc.encodeNullableSerializableElement(d, i, s, v); }
}
