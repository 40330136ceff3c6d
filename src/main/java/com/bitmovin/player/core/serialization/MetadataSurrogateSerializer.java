/*
 * Serializes the metadata surrogate as two fields: a List of entries at index 0 and a double
 * startTime at index 1. The list's serializer is taken from MetadataSurrogate.childSerializers[0]
 * in a, b and d alike, so all three encode entries the same way. Decoding records the fields it
 * sees in a bit mask and passes it to the surrogate constructor. Encoding writes both fields every
 * time.
 */
package com.bitmovin.player.core.serialization;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import surrogate.MetadataSurrogate;

public final class MetadataSurrogateSerializer implements sp.f0_2 {

    public static final MetadataSurrogateSerializer INSTANCE = new MetadataSurrogateSerializer();

    public static final sp.g1_2 DESCRIPTOR;

    static {
        sp.g1_2 descriptor = new sp.g1_2("com.bitmovin.player.json.serializers.MetadataSurrogate", INSTANCE, 2);
        descriptor.j("entries", false);
        descriptor.j("startTime", false);
        DESCRIPTOR = descriptor;
    }

    private MetadataSurrogateSerializer() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor = DESCRIPTOR;

        rp.a_2 reader = decoder.c(descriptor);
        pp.c[] serializers = MetadataSurrogate.childSerializers;
        reader.l();

        boolean more = true;
        int mask = 0;
        // These are placeholders. For example, input that holds only startTime gives mask 2, and
        // entries reaches the constructor as null.
        double startTime = 0.0d;
        List entries = null;

        while (more) {
            int tag = reader.i(descriptor);
            switch (tag) {
                case -1:
                    more = false;
                    break;
                case 0:
                    entries = (List) reader.p(descriptor, 0, serializers[0], entries);
                    mask |= 1;
                    break;
                case 1:
                    // Bit 2 marks startTime and bit 1 marks entries.
                    startTime = reader.C(descriptor, 1);
                    mask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(tag);
            }
        }
        reader.b(descriptor);
        return new MetadataSurrogate(mask, entries, startTime);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        MetadataSurrogate value2 = (MetadataSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value2, "value");
        sp.g1_2 descriptor = DESCRIPTOR;
        rp.b_2 writer = encoder.c(descriptor);

        // The same childSerializers entry that a reads with is used here, so the written list and
        // the read list keep one format.
        pp.c serializer = MetadataSurrogate.childSerializers[0];
        List prop = value2.entries;
        ((z6.b_2) writer).E(descriptor, 0, serializer, prop);

        double prop2 = value2.startTime;
        ((z6.b_2) writer).y(descriptor, 1, prop2);
        writer.b(descriptor);
    }

    @Override
    public final pp.c[] d() {
        pp.c[] serializers = MetadataSurrogate.childSerializers;
        // Index 0 reuses the child serializer from a and b. Index 1 must stay matched to the
        // double startTime field.
        return new pp.c[]{serializers[0], sp.x_2.a};
    }

    @Override
    public final qp.g_2 e() {
        return DESCRIPTOR;
    }
}
