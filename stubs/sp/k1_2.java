// Stand-in for kotlinx's primitive descriptor (PrimitiveSerialDescriptor) under the renamed name sp.k1_2.
package sp;

public final class k1_2 extends qp.h_2 {
    public k1_2(kotlinx.serialization.descriptors.SerialDescriptor real) {
        super(real);
    }
}
