/*
 * Reads and writes AudioTrackSurrogate as a six-element structure: url, label, id, default, lang
 * and roles at indexes 0 to 5. The static block fixes that order, and a, b and d all address
 * elements by those indexes, so they must change together. Decoding collects each element into a
 * local and a bit mask, then passes the mask and values to the surrogate's constructor. The roles
 * element uses the child serializer at slot 5 of AudioTrackSurrogate.$childSerializers in both
 * directions.
 */
package com.bitmovin.player.core.serialization;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import pc.f_2;

import surrogate.AudioTrackSurrogate;

public final class AudioTrackSurrogateSerializer implements sp.f0_2 {
    public static final AudioTrackSurrogateSerializer INSTANCE = new AudioTrackSurrogateSerializer();
    public static final sp.g1_2 descriptor;

    static {
        // The order of the names below sets the indexes; adding or reordering one shifts every
        // index used in a, b and d.
        sp.g1_2 generatedDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.AudioTrackSurrogate", INSTANCE, 6);
        generatedDescriptor.j("url", false);
        generatedDescriptor.j("label", false);
        generatedDescriptor.j("id", false);
        generatedDescriptor.j("default", false);
        generatedDescriptor.j("lang", false);
        generatedDescriptor.j("roles", false);
        descriptor = generatedDescriptor;
    }

    private AudioTrackSurrogateSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        pp.c[] serializerArr;
        ag.c1.u(decoder, "decoder");
        sp.g1_2 serialDescriptor = descriptor;
        rp.a_2 nested = decoder.c(serialDescriptor);
        serializerArr = AudioTrackSurrogate.$childSerializers;
        nested.l();
        // Bit set of the elements that were read
        int seenFields = 0;
        boolean isDefault = false;
        String url = null;
        String lang = null;
        String id = null;
        String label = null;
        List roles = null;
        boolean reading = true;
        while (reading) {
            int tag = nested.i(serialDescriptor);
            if (tag == -1) {
                reading = false;
            } else if (tag == 0) {
                // url, label and lang are read the same way, with sp.r1_2.a and the previous
                // value; id at index 2 is read by a separate call that takes no serializer.
                url = (String) nested.t(serialDescriptor, 0, sp.r1_2.a, url);
                seenFields |= 1;
            } else if (tag == 1) {
                label = (String) nested.t(serialDescriptor, 1, sp.r1_2.a, label);
                seenFields |= 2;
            } else if (tag == 2) {
                id = nested.d(serialDescriptor, 2);
                seenFields |= 4;
            } else if (tag == 3) {
                isDefault = nested.w(serialDescriptor, 3);
                seenFields |= 8;
            } else if (tag == 4) {
                lang = (String) nested.t(serialDescriptor, 4, sp.r1_2.a, lang);
                seenFields |= 16;
            } else {
                // Any tag outside 0 to 5 throws UnknownFieldException rather than being skipped.
                if (tag != 5) {
                    throw new UnknownFieldException(tag);
                }
                roles = (List) nested.p(serialDescriptor, 5, serializerArr[5], roles);
                seenFields |= 32;
            }
        }
        nested.b(serialDescriptor);
        // No element is required here. When all six are read the mask is 1+2+4+8+16+32 = 63, and
        // locals for unread elements are passed as initialised, null or false.
        return new AudioTrackSurrogate(seenFields, url, label, id, isDefault, lang, roles);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        pp.c[] serializerArr;
        AudioTrackSurrogate audioTrackSurrogate = (AudioTrackSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(audioTrackSurrogate, "value");
        sp.g1_2 serialDescriptor = descriptor;
        rp.b_2 structure = encoder.c(serialDescriptor);
        AudioTrackSurrogateCompanion companion = AudioTrackSurrogate.Companion;
        // All six elements are written in index order with no null checks, unlike the container
        // serializers, which skip null fields.
        structure.p(serialDescriptor, 0, sp.r1_2.a, audioTrackSurrogate.url);
        structure.p(serialDescriptor, 1, sp.r1_2.a, audioTrackSurrogate.label);
        z6.b_2 structureEncoder = (z6.b_2) structure;
        structureEncoder.F(serialDescriptor, 2, audioTrackSurrogate.id);
        structureEncoder.x(serialDescriptor, 3, audioTrackSurrogate.isDefault);
        structure.p(serialDescriptor, 4, sp.r1_2.a, audioTrackSurrogate.lang);
        serializerArr = AudioTrackSurrogate.$childSerializers;
        structureEncoder.E(serialDescriptor, 5, serializerArr[5], audioTrackSurrogate.roles);
        structure.b(serialDescriptor);
    }

    @Override
    public final pp.c[] d() {
        pp.c[] serializerArr;
        serializerArr = AudioTrackSurrogate.$childSerializers;
        // Child serializers in index order: the strings at 0, 1 and 4 are wrapped by f_2.h, id at
        // 2 is bare sp.r1_2.a, the flag at 3 is sp.g_2.a, and roles at 5 comes from
        // $childSerializers, matching how a and b treat each index.
        return new pp.c[]{f_2.h(sp.r1_2.a), f_2.h(sp.r1_2.a), sp.r1_2.a, sp.g_2.a, f_2.h(sp.r1_2.a), serializerArr[5]};
    }
}
