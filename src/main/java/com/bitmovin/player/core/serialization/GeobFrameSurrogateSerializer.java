/*
 * Converts GeobFrameSurrogate values to and from six elements: five strings and a byte array at
 * index 3. The static block creates the singleton and a descriptor whose element order (mimeType,
 * filename, description, data, id, type) fixes the indices used by d, a and b. Decoding reads the
 * strings with reader.d and the byte array with reader.p through sp.i_2.c, recording each element
 * in a bit mask that is passed to the surrogate constructor. Encoding writes all six elements in
 * index order.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.UnknownFieldException;

import surrogate.GeobFrameSurrogate;

public final class GeobFrameSurrogateSerializer implements sp.f0_2 {
    public static final GeobFrameSurrogateSerializer INSTANCE;
    public static final sp.g1_2 descriptor;

    private GeobFrameSurrogateSerializer() {
    }

    static {
        GeobFrameSurrogateSerializer instance = new GeobFrameSurrogateSerializer();
        INSTANCE = instance;
        // The count 6 has to match the six j calls below, and their order has to match the cases
        // in a and the writes in b.
        sp.g1_2 pluginGeneratedSerialDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.GeobFrameSurrogate", instance, 6);
        pluginGeneratedSerialDescriptor.j("mimeType", false);
        pluginGeneratedSerialDescriptor.j("filename", false);
        pluginGeneratedSerialDescriptor.j("description", false);
        pluginGeneratedSerialDescriptor.j("data", false);
        pluginGeneratedSerialDescriptor.j("id", false);
        pluginGeneratedSerialDescriptor.j("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final pp.c[] d() {
        sp.r1_2 stringSerializer = sp.r1_2.a;
        // No slot goes through a wrapper here; slot 3 is sp.i_2.c, the serializer used for the
        // byte[] data in both a and b.
        return new pp.c[]{stringSerializer, stringSerializer, stringSerializer, sp.i_2.c, stringSerializer, stringSerializer};
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 desc = descriptor;
        rp.a_2 reader = decoder.c(desc);
        reader.l();
        // one bit per decoded element
        int fieldsMask = 0;
        String mimeType = null;
        String filename = null;
        String description = null;
        byte[] data = null;
        String id = null;
        String type = null;
        boolean reading = true;
        // Each case sets bit 1 << index; a frame carrying only data and id ends with fieldsMask 8
        // + 16 = 24.
        while (reading) {
            int index = reader.i(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    mimeType = reader.d(desc, 0);
                    fieldsMask |= 1;
                    break;
                case 1:
                    filename = reader.d(desc, 1);
                    fieldsMask |= 2;
                    break;
                case 2:
                    description = reader.d(desc, 2);
                    fieldsMask |= 4;
                    break;
                case 3:
                    data = (byte[]) reader.p(desc, 3, sp.i_2.c, data);
                    fieldsMask |= 8;
                    break;
                case 4:
                    id = reader.d(desc, 4);
                    fieldsMask |= 16;
                    break;
                case 5:
                    type = reader.d(desc, 5);
                    fieldsMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.b(desc);
        // The mask is not checked here; the constructor gets it together with every value, and any
        // element that never arrived is still null.
        return new GeobFrameSurrogate(fieldsMask, mimeType, filename, description, data, id, type);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        GeobFrameSurrogate frame = (GeobFrameSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(frame, "value");
        sp.g1_2 desc = descriptor;
        rp.b_2 writer = encoder.c(desc);
        // Only data at index 3 is written through E with a serializer; the five strings go through
        // F.
        z6.b_2 elementWriter = (z6.b_2) writer;
        elementWriter.F(desc, 0, frame.mimeType);
        elementWriter.F(desc, 1, frame.filename);
        elementWriter.F(desc, 2, frame.description);
        elementWriter.E(desc, 3, sp.i_2.c, frame.data);
        elementWriter.F(desc, 4, frame.id);
        elementWriter.F(desc, 5, frame.type);
        writer.b(desc);
    }

    @Override
    public final void c() {
    }
}
