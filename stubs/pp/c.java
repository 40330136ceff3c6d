// Stand-in for kotlinx.serialization.KSerializer under the renamed name pp.c (a = deserialize, b = serialize, e = descriptor); hands on to kotlinx.
package pp;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface c extends kotlinx.serialization.KSerializer<Object> {
    Object a(rp.c decoder);

    void b(rp.d encoder, Object value);

    qp.g_2 e();

    @Override
    default Object deserialize(Decoder decoder) {
        return a(new rp.c(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new rp.d(encoder), value);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return e();
    }
}
