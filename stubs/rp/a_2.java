// Stand-in for kotlinx.serialization.encoding.CompositeDecoder under the renamed name rp.a_2; the calls are listed on z6.b_2, which hands them on.
package rp;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface a_2 {
    float A(SerialDescriptor descriptor, int index);
    double C(SerialDescriptor descriptor, int index);
    /**
     * Takes a value and returns nothing, which no CompositeDecoder member does; so do x and A
     * below.
     */
    void F(SerialDescriptor descriptor, int index, String value);
    void b(SerialDescriptor descriptor);
    String d(SerialDescriptor descriptor, int index);
    int i(SerialDescriptor descriptor);
    boolean l();
    long m(SerialDescriptor descriptor, int index);
    int o(SerialDescriptor descriptor, int index);
    Object p(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);
    boolean r(SerialDescriptor descriptor);
    Object t(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous);
    boolean w(SerialDescriptor descriptor, int index);
    void x(SerialDescriptor descriptor, int index, boolean value);
    void A(SerialDescriptor descriptor, int index, float value);
}
