/*
 * Turns an AdTag into a two-element structure and back: index 0 holds the url string and index 1
 * holds the AdTagType. The AdTagType serializer is built by z6.b_2.t from the enum's qualified
 * name and AdTagType.values(). Method a loops over indexes until -1, tracks the fields read in a
 * bit mask, and constructs an AdTag only when both are present. Method b writes url, then type,
 * then closes.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;

import kotlinx.serialization.UnknownFieldException;


/**
 * Serializer for the [AdTag] class. It encodes the url and the
 * [AdTagType] of the tag.
 */
public final class AdTagSerializer implements pp.c {
    
    public static final AdTagSerializer INSTANCE;
    /**
     * Declares "url" at position 0 and "type" at position 1, the positions that a and b pass to
     * the reader and writer.
     */
    public static final sp.g1_2 descriptor;

    static {
        AdTagSerializer instance = new AdTagSerializer();
        INSTANCE = instance;
        sp.g1_2 classDescriptor = l5.c.p(
            "com.bitmovin.player.api.advertising.AdTag", null,
            2, "url", false);
        classDescriptor.j("type", false);
        descriptor = classDescriptor;
    }

    private AdTagSerializer() {
        super();
    }

    @Override
    public final Object a(rp.c decoder) {
        sp.g1_2 desc = descriptor;
        rp.a_2 reader = decoder.c(desc);
        int seen = 0;
        reader.l();
        int running = 1;
        String url = null;
        AdTagType type = null;
        while(running != 0) {
            int index = reader.i(desc);
            switch (index) {
                case -1:
                    running = 0;
                    continue;
                case 0:
                    url = reader.d(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // A new enum serializer is built on every call here and again in b; both calls
                    // use the same enum name string, so the two must change together.
                    type = (AdTagType)reader.p(
                        desc,
                        1, 
                        z6.b_2.t(
                            "com.bitmovin.player.api.advertising.AdTagType", 
                            AdTagType.values()
                        ),
                        type
                        );
                    seen |= 2;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        reader.b(desc);
        // If only the type was read, seen is 2 and 2 & 3 = 2, which is not 3, so the url counts as
        // missing.
        if (3 != (seen & 3)) {
            xg.z1_2
                .q(seen, 3, desc);
            throw null;
        } else {
            return new AdTag(url, type);
        }
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        AdTag tag = (AdTag)value;
        sp.g1_2 desc = descriptor;
        z6.b_2 writer = (z6.b_2)encoder.c(
            desc);
        writer.F(desc, 0, tag.url);
        writer.E(
            desc, 1, z6.b_2.t("com.bitmovin.player.api.advertising.AdTagType", AdTagType.values()), tag.type
        );
        writer.b(desc);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
