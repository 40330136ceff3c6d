/*
 * Serializes the remote-control config surrogate, whose only field is a receiver stylesheet URL
 * String at index 0. Decoding reads that field when it is present, sets mask bit 1, and passes the
 * mask and the value to the surrogate constructor. Encoding leaves the field out entirely when the
 * URL is null, so decoding that output gives a null URL with mask 0.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.UnknownFieldException;

import pc.f_2;
import surrogate.RemoteControlConfigSurrogate;

public final class RemoteControlConfigSurrogateSerializer implements sp.f0_2 {

    public static final RemoteControlConfigSurrogateSerializer INSTANCE = new RemoteControlConfigSurrogateSerializer();

    public static final sp.g1_2 DESCRIPTOR;

    static {
        sp.g1_2 descriptor = new sp.g1_2("com.bitmovin.player.json.serializers.RemoteControlConfigSurrogate", INSTANCE, 1);
        // The field is registered with a true flag, unlike the other surrogates here, whose fields
        // all use false.
        descriptor.j("receiverStylesheetUrl", true);
        DESCRIPTOR = descriptor;
    }

    private RemoteControlConfigSurrogateSerializer() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor = DESCRIPTOR;

        rp.a_2 reader = decoder.c(descriptor);
        reader.l();

        boolean more = true;
        int mask = 0;
        String receiverStylesheetUrl = null;

        while (more) {
            int tag = reader.i(descriptor);
            switch (tag) {
                case -1:
                    more = false;
                    break;
                case 0:
                    receiverStylesheetUrl = (String) reader.t(descriptor, 0, sp.r1_2.a, receiverStylesheetUrl);
                    mask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(tag);
            }
        }
        reader.b(descriptor);
        // Input without the field gives mask 0 and a null URL; input with it gives mask 1.
        return new RemoteControlConfigSurrogate(mask, receiverStylesheetUrl);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        RemoteControlConfigSurrogate value2 = (RemoteControlConfigSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value2, "value");
        sp.g1_2 descriptor = DESCRIPTOR;
        rp.b_2 writer = encoder.c(descriptor);

        String prop = value2.receiverStylesheetUrl;
        // A null URL is skipped rather than written. The ad-data and URL-link-frame surrogates, by
        // contrast, write their nulls.
        if (prop != null) {
            writer.p(descriptor, 0, sp.r1_2.a, prop);
        }
        writer.b(descriptor);
    }

    @Override
    public final pp.c[] d() {
        pp.c[] serializers = new pp.c[1];
        serializers[0] = f_2.h(sp.r1_2.a);
        return serializers;
    }

    @Override
    public final qp.g_2 e() {
        return DESCRIPTOR;
    }
}
