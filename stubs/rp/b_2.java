// Stand-in for kotlinx.serialization.encoding.CompositeEncoder under the renamed name rp.b_2; the calls are listed on z6.b_2, which hands them on.
package rp;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface b_2 {
    double C(SerialDescriptor descriptor, int index);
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
}
