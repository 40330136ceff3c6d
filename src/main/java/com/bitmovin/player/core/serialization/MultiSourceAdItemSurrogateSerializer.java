/*
 * Reads and writes MultiSourceAdItemSurrogate as three elements: client, an AdSourceType, at index
 * 0, the offset string at 1 and the tag list at 2. The client and tag elements use the surrogate's
 * childSerializers entries, and offset is a plain string. Reading accepts any order, marks each
 * index in a mask and passes that mask with the values to the surrogate constructor. d() and b
 * keep the same index order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdSourceType;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import surrogate.MultiSourceAdItemSurrogate;

public final class MultiSourceAdItemSurrogateSerializer implements sp.f0_2 {
    public static final MultiSourceAdItemSurrogateSerializer INSTANCE = new MultiSourceAdItemSurrogateSerializer();
    public static final sp.g1_2 descriptor;

    static {
        sp.g1_2 classDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.MultiSourceAdItemSurrogate", INSTANCE, 3);
        classDescriptor.j("client", false);
        classDescriptor.j("offset", false);
        classDescriptor.j("tag", false);
        descriptor = classDescriptor;
    }

    private MultiSourceAdItemSurrogateSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        int index;
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 intrinsics = decoder.c(descriptor2);
        // childSerializers is typed as a KSerializer array. Read and write pass its entries
        // straight on, while d() wraps entries 0 and 2 in pp.Adapter to fill a pp.c array.
        kotlinx.serialization.KSerializer[] childSerializers = MultiSourceAdItemSurrogate.childSerializers;
        intrinsics.l();
        // Unread elements stay null. For example, a structure with only offset gives seen 2, with
        // null client and tag.
        AdSourceType adSourceType = null;
        boolean reading = true;
        // Bit mask of the elements read so far
        int seen = 0;
        String offset = null;
        List list = null;
        while (reading) {
            index = intrinsics.i(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    // A repeated index passes the earlier value back in as the last argument.
                    adSourceType = (AdSourceType) intrinsics.p(descriptor2, 0, childSerializers[0], adSourceType);
                    seen |= 1;
                } else if (index == 1) {
                    offset = intrinsics.d(descriptor2, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Any index past 2 throws UnknownFieldException carrying that index.
                        throw new UnknownFieldException(index);
                    }
                    list = (List) intrinsics.p(descriptor2, 2, childSerializers[2], list);
                    seen |= 4;
                }
            } else {
                reading = false;
            }
        }
        intrinsics.b(descriptor2);
        return new MultiSourceAdItemSurrogate(seen, adSourceType, offset, list);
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
        kotlinx.serialization.KSerializer[] childSerializers = MultiSourceAdItemSurrogate.childSerializers;
        // Index 1 uses sp.r1_2.a directly, matching the plain string read of offset.
        return new pp.c[]{new pp.Adapter(childSerializers[0]), sp.r1_2.a, new pp.Adapter(childSerializers[2])};
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        MultiSourceAdItemSurrogate surrogate = (MultiSourceAdItemSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(surrogate, "value");
        sp.g1_2 descriptor2 = descriptor;
        rp.b_2 output = encoder.c(descriptor2);
        kotlinx.serialization.KSerializer[] childSerializers = MultiSourceAdItemSurrogate.childSerializers;
        z6.b_2 elementEncoder = (z6.b_2) output;
        // All three elements are written in index order: client and tag through E with their
        // childSerializers entries, and offset through F.
        elementEncoder.E(descriptor2, 0, childSerializers[0], surrogate.client);
        elementEncoder.F(descriptor2, 1, surrogate.offset);
        elementEncoder.E(descriptor2, 2, childSerializers[2], surrogate.tag);
        output.b(descriptor2);
    }
}
