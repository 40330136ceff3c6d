/*
 * Serializes the URL-link-frame surrogate as four String fields: description, url, id and type.
 * Decoding reads fields in any order, records each one in a bit mask, and hands the mask and the
 * values to the surrogate constructor. Encoding writes all four every time, in index order. The
 * descriptor, the switch in a, the writes in b and the array from d share one index layout, so
 * reordering any one of them alone would put values in the wrong fields.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.UnknownFieldException;

import pc.f_2;
import surrogate.UrlLinkFrameSurrogate;

public final class UrlLinkFrameSurrogateSerializer implements sp.f0_2 {

    public static final UrlLinkFrameSurrogateSerializer INSTANCE = new UrlLinkFrameSurrogateSerializer();

    public static final sp.g1_2 DESCRIPTOR;

    static {
        sp.g1_2 descriptor = new sp.g1_2("com.bitmovin.player.json.serializers.UrlLinkFrameSurrogate", INSTANCE, 4);
        descriptor.j("description", false);
        descriptor.j("url", false);
        descriptor.j("id", false);
        descriptor.j("type", false);
        DESCRIPTOR = descriptor;
    }

    private UrlLinkFrameSurrogateSerializer() {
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
        // A field missing from the input stays null and its bit stays clear. For example, input
        // with only url and id gives mask 2|4 = 6.
        String description = null;
        String url = null;
        String id = null;
        String type = null;

        while (more) {
            int tag = reader.i(descriptor);
            switch (tag) {
                case -1:
                    more = false;
                    break;
                case 0:
                    // description is the one field read through reader.t with a String serializer.
                    // The other three use reader.d.
                    description = (String) reader.t(descriptor, 0, sp.r1_2.a, description);
                    mask |= 1;
                    break;
                case 1:
                    url = reader.d(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    id = reader.d(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    type = reader.d(descriptor, 3);
                    mask |= 8;
                    break;
                default:
                    throw new UnknownFieldException(tag);
            }
        }
        reader.b(descriptor);
        return new UrlLinkFrameSurrogate(mask, description, url, id, type);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        UrlLinkFrameSurrogate value2 = (UrlLinkFrameSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value2, "value");
        sp.g1_2 descriptor = DESCRIPTOR;
        rp.b_2 writer = encoder.c(descriptor);
        UrlLinkFrameSurrogateCompanion companion = UrlLinkFrameSurrogate.Companion;

        String prop = value2.description;
        // description is written through p with the String serializer even when it is null. url,
        // id and type are written with F.
        writer.p(descriptor, 0, sp.r1_2.a, prop);

        String prop2 = value2.url;
        ((z6.b_2) writer).F(descriptor, 1, prop2);

        String prop3 = value2.id;
        ((z6.b_2) writer).F(descriptor, 2, prop3);

        String prop4 = value2.type;
        ((z6.b_2) writer).F(descriptor, 3, prop4);
        writer.b(descriptor);
    }

    @Override
    public final pp.c[] d() {
        // Index 0 wraps the String serializer with f_2.h, matching how description is read and
        // written. Indexes 1 to 3 use the plain String serializer.
        pp.c[] serializers = new pp.c[4];
        serializers[0] = f_2.h(sp.r1_2.a);
        serializers[1] = sp.r1_2.a;
        serializers[2] = sp.r1_2.a;
        serializers[3] = sp.r1_2.a;
        return serializers;
    }

    @Override
    public final qp.g_2 e() {
        return DESCRIPTOR;
    }
}
