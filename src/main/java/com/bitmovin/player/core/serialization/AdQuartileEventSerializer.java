/*
 * Converts a PlayerEvent.AdQuartile to and from a structure with one element, quartile, which
 * holds an AdQuartile enum value. Both a and b open a nested structure with the shared descriptor
 * from the static block. They go through element 0 and then close the structure with that same
 * descriptor. The element name and count in the static block must stay in step with the index 0
 * used in both methods.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class AdQuartileEventSerializer implements pp.c {
    public static final AdQuartileEventSerializer INSTANCE = new AdQuartileEventSerializer();
    /**
     * Built once in the static block. Its single element, quartile, is index 0, so any read tag
     * other than 0 or -1 ends in UnknownFieldException.
     */
    public static final sp.g1_2 descriptor;

    private AdQuartileEventSerializer() {
    }

    @Override
    public qp.g_2 e() {
        return descriptor;
    }

    @Override
    public Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 pluginGeneratedSerialDescriptor = descriptor;
        rp.a_2 beginNested = decoder.c(pluginGeneratedSerialDescriptor);
        beginNested.l();
        AdQuartile adQuartile = null;
        boolean endStructure = true;
        // Bit mask of the elements that were read.
        int readMask = 0;
        while (endStructure) {
            int readTag = beginNested.i(pluginGeneratedSerialDescriptor);
            if (readTag == -1) {
                endStructure = false;
            } else if (readTag == 0) {
                // The enum serializer is rebuilt from the enum's name and values() on every read,
                // and values() returns a new array each time. The adQuartile read so far is passed
                // in as the last argument.
                adQuartile = (AdQuartile) beginNested.p(pluginGeneratedSerialDescriptor, 0, z6.b_2.t("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values()), adQuartile);
                readMask |= 1;
            } else {
                throw new UnknownFieldException(readTag);
            }
        }
        beginNested.b(pluginGeneratedSerialDescriptor);
        // Bit 1 is set only when tag 0 was seen, so a structure that reaches tag -1 without
        // quartile takes this branch, and throw null makes sure the return below is never reached.
        if (1 != (readMask & 1)) {
            xg.z1_2.q(readMask, 1, pluginGeneratedSerialDescriptor);
            throw null;
        }
        return new PlayerEvent.AdQuartile(adQuartile);
    }

    @Override
    public void b(rp.d encoder, Object adQuartileEvent) {
        PlayerEvent.AdQuartile event = (PlayerEvent.AdQuartile) adQuartileEvent;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(event, "value");
        sp.g1_2 pluginGeneratedSerialDescriptor = descriptor;
        rp.b_2 beginNested = encoder.c(pluginGeneratedSerialDescriptor);
        // The same enum name and values() pair as in the reader, so the element is written and
        // read through matching serializers.
        sp.b0_2 quartileSerializer = z6.b_2.t("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values());
        z6.b_2 elementWriter = (z6.b_2) beginNested;
        elementWriter.E(pluginGeneratedSerialDescriptor, 0, quartileSerializer, event.quartile);
        elementWriter.b(pluginGeneratedSerialDescriptor);
    }

    static {
        descriptor = l5.c.p("com.bitmovin.player.api.event.PlayerEvent.AdQuartile", null, 1, "quartile", false);
    }
}
