// Stand-in glue: a kotlinx KSerializer seen under the renamed pp.c name (the renamed code keeps such serializers in fields like sp.r1_2.a); hands every call on to the real serializer.
package pp;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class Adapter implements c {
    @SuppressWarnings("rawtypes")
    public final KSerializer real;

    @SuppressWarnings("rawtypes")
    public Adapter(KSerializer real) {
        this.real = real;
    }

    @Override
    public Object a(rp.c decoder) {
        return real.deserialize(decoder.real);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void b(rp.d encoder, Object value) {
        real.serialize(encoder.real, value);
    }

    @Override
    public qp.g_2 e() {
        return new qp.h_2(real.getDescriptor());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }
}
