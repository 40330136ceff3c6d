/*
 * Reads and writes TextInformationFrameSurrogate as four elements: description, value, id and type
 * at indices 0 to 3. The static block names them in that order, and d, a and b rely on the same
 * numbering. description alone is read with t, written with p through sp.r1_2.a, and wrapped by
 * pc.f_2.h in d. The other three are read with d and written with F. Decoding records each element
 * in seenMask and passes the mask with the four values to the surrogate constructor.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.UnknownFieldException;

import surrogate.TextInformationFrameSurrogate;

public final class TextInformationFrameSurrogateSerializer implements sp.f0_2 {
    public static final TextInformationFrameSurrogateSerializer INSTANCE = new TextInformationFrameSurrogateSerializer();

    public static final sp.g1_2 descriptor;

    static {
        sp.g1_2 pluginGeneratedSerialDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.TextInformationFrameSurrogate", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.j("description", false);
        pluginGeneratedSerialDescriptor.j("value", false);
        pluginGeneratedSerialDescriptor.j("id", false);
        pluginGeneratedSerialDescriptor.j("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private TextInformationFrameSurrogateSerializer() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final pp.c[] d() {
        pp.c[] serializers = new pp.c[4];
        sp.r1_2 stringSerializer = sp.r1_2.a;
        // Only slot 0 goes through pc.f_2.h; slots 1 to 3 hold the same bare object.
        serializers[0] = pc.f_2.h(stringSerializer);
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object a(rp.c decoder) {
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 beginNested = decoder.c(descriptor2);
        beginNested.l();
        // Every local starts as null. An element that never appears stays null, and its bit in
        // seenMask stays clear.
        String description = null;
        String value = null;
        String id = null;
        String type = null;
        // one bit per decoded element
        int seenMask = 0;
        int reading = 1;
        // An index may repeat, in which case the last value wins. Any index above 3 throws before
        // an object is built.
        while (reading != 0) {
            int overrideDeclaredProperties = beginNested.i(descriptor2);
            if (overrideDeclaredProperties == -1) {
                reading = 0;
            } else if (overrideDeclaredProperties == 0) {
                description = (String) beginNested.t(descriptor2, 0, sp.r1_2.a, description);
                seenMask |= 1;
            } else if (overrideDeclaredProperties == 1) {
                value = beginNested.d(descriptor2, 1);
                seenMask |= 2;
            } else if (overrideDeclaredProperties == 2) {
                id = beginNested.d(descriptor2, 2);
                seenMask |= 4;
            } else if (overrideDeclaredProperties != 3) {
                throw new UnknownFieldException(overrideDeclaredProperties);
            } else {
                type = beginNested.d(descriptor2, 3);
                seenMask |= 8;
            }
        }
        beginNested.b(descriptor2);
        // For example, input with value, id and type but no description gives seenMask 2 | 4 | 8 =
        // 14, with description left null.
        return new TextInformationFrameSurrogate(seenMask, description, value, id, type);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        TextInformationFrameSurrogate textInformationFrameSurrogate = (TextInformationFrameSurrogate) value;
        sp.g1_2 descriptor2 = descriptor;
        rp.b_2 beginNested = encoder.c(descriptor2);
        TextInformationFrameSurrogateCompanion companion = TextInformationFrameSurrogate.Companion;
        // description is written through beginNested itself. value, id and type go through the
        // z6.b_2 cast below, which throws ClassCastException for any other writer type.
        beginNested.p(descriptor2, 0, sp.r1_2.a, textInformationFrameSurrogate.description);
        z6.b_2 compositeValueWriter = (z6.b_2) beginNested;
        compositeValueWriter.F(descriptor2, 1, textInformationFrameSurrogate.value);
        compositeValueWriter.F(descriptor2, 2, textInformationFrameSurrogate.id);
        compositeValueWriter.F(descriptor2, 3, textInformationFrameSurrogate.type);
        beginNested.b(descriptor2);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
