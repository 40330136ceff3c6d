/*
 * Reads and writes DefaultImaAdBreakConfigSurrogate as six indexed fields, in the order that the
 * static block registers them. Decoding loops over indices until it reads -1. It keeps each value
 * in a local and sets one bit per field seen, then passes the bit mask and all six values to the
 * surrogate constructor. Encoding writes the six fields by the same indices. Decoding, encoding
 * and d() all take the serializers for fallbackTags and tag from the surrogate's childSerializers
 * array at positions 2 and 5.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdTag;

import kotlinx.serialization.UnknownFieldException;

import surrogate.DefaultImaAdBreakConfigSurrogate;

public final class DefaultImaAdBreakConfigSurrogateSerializer implements sp.f0_2 {
    public static final DefaultImaAdBreakConfigSurrogateSerializer INSTANCE =
        new DefaultImaAdBreakConfigSurrogateSerializer();
    public static final sp.g1_2 DESCRIPTOR;

    static {
        // The order of the j calls fixes each field's index, from replaceContentDuration at 0 to
        // tag at 5. The decode switch, the encode calls and d() all depend on this order, so
        // reordering here must be repeated in all three. INSTANCE can be passed here because it is
        // declared, and therefore initialized, before this static block.
        sp.g1_2 generatedDescriptor = new sp.g1_2(
            "com.bitmovin.player.json.serializers.DefaultImaAdBreakConfigSurrogate",
            INSTANCE,
            6
        );
        generatedDescriptor.j("replaceContentDuration", false);
        generatedDescriptor.j("id", false);
        generatedDescriptor.j("fallbackTags", false);
        generatedDescriptor.j("position", false);
        generatedDescriptor.j("skippableAfter", false);
        generatedDescriptor.j("tag", false);
        DESCRIPTOR = generatedDescriptor;
    }

    private DefaultImaAdBreakConfigSurrogateSerializer() {
    }

    @Override
    public void c() {
    }

    /**
     * Returns one serializer per field index, 0 to 5. Entries 0 and 4 pass sp.x_2.a through
     * pc.f_2.h for the two Double fields. Entries 1 and 3 use sp.r1_2.a for the two String fields.
     * Entries 2 and 5 come from childSerializers.
     */
    @Override
    public pp.c[] d() {
        pp.c[] serializers = DefaultImaAdBreakConfigSurrogate.childSerializers;
        return new pp.c[]{
            pc.f_2.h(sp.x_2.a),
            sp.r1_2.a,
            serializers[2],
            sp.r1_2.a,
            pc.f_2.h(sp.x_2.a),
            serializers[5]
        };
    }

    @Override
    public Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor = DESCRIPTOR;
        rp.a_2 composite = decoder.c(descriptor);
        pp.c[] serializers = DefaultImaAdBreakConfigSurrogate.childSerializers;
        composite.l();
        // Each decoded field sets its own bit, from 1 for index 0 up to 32 for index 5, so all six
        // fields present give 63. A field missing from the input stays null and leaves its bit
        // clear. For example, input with only id and tag gives 2 | 32 = 34.
        int bitField0 = 0;
        Double replaceContentDuration = null;
        String id = null;
        AdTag[] fallbackTags = null;
        String position = null;
        Double skippableAfter = null;
        AdTag tag = null;
        boolean keepLooping = true;
        while (keepLooping) {
            int index = composite.i(descriptor);
            switch (index) {
                case 0:
                    // The current value is passed as the last argument, so a repeated index hands
                    // the value read earlier back into the call.
                    replaceContentDuration = (Double) composite.t(
                        descriptor,
                        0,
                        sp.x_2.a,
                        replaceContentDuration
                    );
                    bitField0 = bitField0 | 1;
                    break;
                case 1:
                    id = composite.d(descriptor, 1);
                    bitField0 = bitField0 | 2;
                    break;
                case 2:
                    fallbackTags = (AdTag[]) composite.p(
                        descriptor,
                        2,
                        serializers[2],
                        fallbackTags
                    );
                    bitField0 = bitField0 | 4;
                    break;
                case 3:
                    position = composite.d(descriptor, 3);
                    bitField0 = bitField0 | 8;
                    break;
                case 4:
                    skippableAfter = (Double) composite.t(
                        descriptor,
                        4,
                        sp.x_2.a,
                        skippableAfter
                    );
                    bitField0 = bitField0 | 16;
                    break;
                case 5:
                    tag = (AdTag) composite.p(
                        descriptor,
                        5,
                        serializers[5],
                        tag
                    );
                    bitField0 = bitField0 | 32;
                    break;
                // -1 ends the loop, and any index outside 0 to 5 raises UnknownFieldException, so
                // the loop exits only on -1 or by throwing.
                case -1:
                    keepLooping = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the loop ends on -1, because an exception from the loop skips this
        // call.
        composite.b(descriptor);
        return new DefaultImaAdBreakConfigSurrogate(
            bitField0,
            replaceContentDuration,
            id,
            fallbackTags,
            position,
            skippableAfter,
            tag
        );
    }

    @Override
    public void b(rp.d encoder, Object o) {
        DefaultImaAdBreakConfigSurrogate value = (DefaultImaAdBreakConfigSurrogate) o;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value, "value");
        sp.g1_2 descriptor = DESCRIPTOR;
        rp.b_2 composite = encoder.c(descriptor);
        // Writes the fields in index order 0 to 5. Indices 0 and 4 go through p with sp.x_2.a, 1
        // and 3 through F, and 2 and 5 through E with the same child serializers that decoding
        // uses.
        composite.p(
            descriptor,
            0,
            sp.x_2.a,
            value.getReplaceContentDuration()
        );
        ((z6.b_2) composite).F(descriptor, 1, value.id);
        pp.c[] serializers = DefaultImaAdBreakConfigSurrogate.childSerializers;
        ((z6.b_2) composite).E(
            descriptor,
            2,
            serializers[2],
            value.fallbackTags
        );
        ((z6.b_2) composite).F(descriptor, 3, value.getPosition());
        composite.p(
            descriptor,
            4,
            sp.x_2.a,
            value.skippableAfter
        );
        ((z6.b_2) composite).E(descriptor, 5, serializers[5], value.getTag());
        composite.b(descriptor);
    }

    @Override
    public qp.g_2 e() {
        return DESCRIPTOR;
    }
}
