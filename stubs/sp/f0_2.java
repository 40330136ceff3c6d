// Stand-in for kotlinx's GeneratedSerializer under the renamed name sp.f0_2 (d = childSerializers).
package sp;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Unlike kotlinx's GeneratedSerializer, which leaves these abstract, this stub routes
 * childSerializers, deserialize, serialize and getDescriptor through d, a, b and e.
 */
public interface f0_2 extends pp.c, GeneratedSerializer<Object> {
    pp.c[] d();

    default void c() {
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return d();
    }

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
