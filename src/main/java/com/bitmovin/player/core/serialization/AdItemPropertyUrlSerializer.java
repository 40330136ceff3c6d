/*
 * Converts AdItemPropertyUrl to and from a nested structure with one string element, url, at index
 * 0. The static block builds the shared descriptor. d returns the array of per-element
 * serializers. a reads indices until it gets -1, then passes a bitmask of the elements it saw,
 * along with url, to the AdItemPropertyUrl constructor. b writes url at index 0. INSTANCE is the
 * only object, because the constructor is private.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.UnknownFieldException;

import surrogate.AdItemPropertyUrl;

public final class AdItemPropertyUrlSerializer implements sp.f0_2 {
    public static final AdItemPropertyUrlSerializer INSTANCE = new AdItemPropertyUrlSerializer();

    public static final sp.g1_2 descriptor;

    static {
        sp.g1_2 pluginGeneratedSerialDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.AdItemPropertyUrl", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.j("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private AdItemPropertyUrlSerializer() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final pp.c[] d() {
        return new pp.c[]{sp.r1_2.a};
    }

    @Override
    public final Object a(rp.c decoder) {
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 beginNested = decoder.c(descriptor2);
        beginNested.l();
        int reading = 1;
        String url = null;
        int seenMask = 0;
        // Index 0 may arrive more than once. The later value overwrites url, and bit 1 simply
        // stays set. Any index other than 0 or -1 throws UnknownFieldException.
        while (reading != 0) {
            int overrideDeclaredProperties = beginNested.i(descriptor2);
            if (overrideDeclaredProperties != -1) {
                if (overrideDeclaredProperties != 0) {
                    throw new UnknownFieldException(overrideDeclaredProperties);
                }
                url = beginNested.d(descriptor2, 0);
                seenMask |= 1;
            } else {
                reading = 0;
            }
        }
        beginNested.b(descriptor2);
        // If url never appeared, url is still null and seenMask is 0. Whether that is accepted is
        // left to the AdItemPropertyUrl constructor.
        return new AdItemPropertyUrl(seenMask, url);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        AdItemPropertyUrl adItemPropertyUrl = (AdItemPropertyUrl) value;
        sp.g1_2 descriptor2 = descriptor;
        rp.b_2 beginNested = encoder.c(descriptor2);
        ((z6.b_2) beginNested).F(descriptor2, 0, adItemPropertyUrl.url);
        beginNested.b(descriptor2);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
