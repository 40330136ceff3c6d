/*
 * Reads and writes EventMessageSurrogate as six elements: schemeIdUri, value, durationMs, id,
 * messageData and type at indexes 0 to 5. Reading takes elements in any order and sets bit 1 <<
 * index for each one. It passes the mask and the collected values to the surrogate constructor
 * without checking the mask here. d() and b follow the same index order.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.UnknownFieldException;

import pc.f_2;

import sp.i_2;

import surrogate.EventMessageSurrogate;

public final class EventMessageSurrogateSerializer implements sp.f0_2 {
    public static final EventMessageSurrogateSerializer INSTANCE = new EventMessageSurrogateSerializer();
    public static final sp.g1_2 descriptor;

    static {
        sp.g1_2 classDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.EventMessageSurrogate", INSTANCE, 6);
        classDescriptor.j("schemeIdUri", false);
        classDescriptor.j("value", false);
        classDescriptor.j("durationMs", false);
        classDescriptor.j("id", false);
        classDescriptor.j("messageData", false);
        classDescriptor.j("type", false);
        descriptor = classDescriptor;
    }

    private EventMessageSurrogateSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        int index;
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 intrinsics = decoder.c(descriptor2);
        intrinsics.l();
        boolean reading = true;
        // Unread elements stay at their starting values: null for schemeIdUri, value, durationMs,
        // messageData and type, and 0 for id.
        byte[] messageData = null;
        // Bit mask of the elements read so far
        int seen = 0;
        String schemeIdUri = null;
        String value = null;
        Long durationMs = null;
        String type = null;
        long id = 0;
        while (reading) {
            index = intrinsics.i(descriptor2);
            if (index != -1) {
                // Index 0 is handled in the final else branch, while the other indexes are checked
                // in turn; anything past 5 throws UnknownFieldException with that index.
                if (index != 0) {
                    if (index == 1) {
                        value = intrinsics.d(descriptor2, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // durationMs is the only element read with t. It is a boxed Long that may
                        // stay null, the one wrapped in f_2.h in d() and the one written with p in
                        // b.
                        durationMs = (Long) intrinsics.t(descriptor2, 2, sp.s0_2.a, durationMs);
                        seen |= 4;
                    } else if (index == 3) {
                        // id is a primitive long, so an absent id gives 0 rather than null.
                        id = intrinsics.m(descriptor2, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        // messageData uses i_2.c on read, in d() and on write. A repeated index
                        // passes the earlier array back in.
                        messageData = (byte[]) intrinsics.p(descriptor2, 4, i_2.c, messageData);
                        seen |= 16;
                    } else {
                        if (index != 5) {
                            throw new UnknownFieldException(index);
                        }
                        type = intrinsics.d(descriptor2, 5);
                        seen |= 32;
                    }
                } else {
                    schemeIdUri = intrinsics.d(descriptor2, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        intrinsics.b(descriptor2);
        // For example, reading every element except durationMs gives 1 + 2 + 8 + 16 + 32 = 59.
        return new EventMessageSurrogate(seen, schemeIdUri, value, durationMs, id, messageData, type);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void c() {
    }

    @Override
    public final pp.c[] d() {
        sp.r1_2 stringSerializer = sp.r1_2.a;
        return new pp.c[]{stringSerializer, stringSerializer, f_2.h(sp.s0_2.a), sp.s0_2.a, i_2.c, stringSerializer};
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        EventMessageSurrogate surrogate = (EventMessageSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(surrogate, "value");
        sp.g1_2 descriptor2 = descriptor;
        rp.b_2 output = encoder.c(descriptor2);
        z6.b_2 elementEncoder = (z6.b_2) output;
        elementEncoder.F(descriptor2, 0, surrogate.schemeIdUri);
        elementEncoder.F(descriptor2, 1, surrogate.value);
        elementEncoder.p(descriptor2, 2, sp.s0_2.a, surrogate.durationMs);
        // id goes through D and the byte array through E, in the same index positions used on the
        // read side.
        elementEncoder.D(descriptor2, 3, surrogate.id);
        elementEncoder.E(descriptor2, 4, i_2.c, surrogate.messageData);
        elementEncoder.F(descriptor2, 5, surrogate.type);
        output.b(descriptor2);
    }
}
