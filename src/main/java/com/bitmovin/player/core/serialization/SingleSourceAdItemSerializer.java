/*
 * Reads and writes SingleSourceAdItemSurrogate as three elements: client at index 0, offset at 1
 * and tag at 2. The client serializer comes from SingleSourceAdItemSurrogate.childSerializers, an
 * array declared as kotlinx KSerializer, so d and b pass its first entry to a new pp.Adapter.
 * offset and tag use sp.r1_2.a. Decoding loops over indices until -1, storing each value and its
 * bit in seenMask, then hands the mask and the three values to the surrogate constructor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdSourceType;

import kotlinx.serialization.UnknownFieldException;

import surrogate.SingleSourceAdItemSurrogate;

public final class SingleSourceAdItemSerializer implements sp.f0_2 {
    public static final SingleSourceAdItemSerializer INSTANCE = new SingleSourceAdItemSerializer();

    public static final sp.g1_2 descriptor;

    static {
        // The element count 3 and the order client, offset, tag fix the indices that d, a and b
        // use.
        sp.g1_2 pluginGeneratedSerialDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.SingleSourceAdItemSurrogate", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.j("client", false);
        pluginGeneratedSerialDescriptor.j("offset", false);
        pluginGeneratedSerialDescriptor.j("tag", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SingleSourceAdItemSerializer() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final pp.c[] d() {
        kotlinx.serialization.KSerializer[] childSerializers = SingleSourceAdItemSurrogate.childSerializers;
        pp.c[] serializers = new pp.c[3];
        serializers[0] = new pp.Adapter(childSerializers[0]);
        // offset and tag share one serializer object.
        serializers[2] = serializers[1] = sp.r1_2.a;
        return serializers;
    }

    @Override
    public final Object a(rp.c decoder) {
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 beginNested = decoder.c(descriptor2);
        kotlinx.serialization.KSerializer[] childSerializers = SingleSourceAdItemSurrogate.childSerializers;
        beginNested.l();
        String offset = null;
        int reading = 1;
        AdSourceType client = null;
        String tag = null;
        // one bit per decoded element
        int seenMask = 0;
        // The nested ifs test -1 first, then 0, 1 and 2. Any other index throws
        // UnknownFieldException. A repeated index overwrites the earlier value.
        while (reading != 0) {
            int overrideDeclaredProperties = beginNested.i(descriptor2);
            if (overrideDeclaredProperties != -1) {
                if (overrideDeclaredProperties != 0) {
                    if (overrideDeclaredProperties != 1) {
                        if (overrideDeclaredProperties != 2) {
                            throw new UnknownFieldException(overrideDeclaredProperties);
                        }
                        tag = beginNested.d(descriptor2, 2);
                        seenMask |= 4;
                    } else {
                        offset = beginNested.d(descriptor2, 1);
                        seenMask |= 2;
                    }
                } else {
                    // The current client is passed to p as the earlier value for index 0.
                    client = (AdSourceType) beginNested.p(descriptor2, 0, childSerializers[0], client);
                    seenMask |= 1;
                }
            } else {
                reading = 0;
            }
        }
        beginNested.b(descriptor2);
        // For example, input with client and tag but no offset gives seenMask 1 | 4 = 5, with
        // offset still null.
        return new SingleSourceAdItemSurrogate(seenMask, client, offset, tag);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        SingleSourceAdItemSurrogate singleSourceAdItemSurrogate = (SingleSourceAdItemSurrogate) value;
        sp.g1_2 descriptor2 = descriptor;
        rp.b_2 beginNested = encoder.c(descriptor2);
        // A new pp.Adapter is made on every encode call, separate from the ones d builds.
        pp.c clientSerializer = new pp.Adapter(SingleSourceAdItemSurrogate.childSerializers[0]);
        z6.b_2 compositeValueWriter = (z6.b_2) beginNested;
        // client is passed to E together with its serializer. offset and tag are passed to F
        // without one.
        compositeValueWriter.E(descriptor2, 0, clientSerializer, singleSourceAdItemSurrogate.client);
        compositeValueWriter.F(descriptor2, 1, singleSourceAdItemSurrogate.offset);
        compositeValueWriter.F(descriptor2, 2, singleSourceAdItemSurrogate.tag);
        beginNested.b(descriptor2);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
