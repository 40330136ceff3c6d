/*
 * Converts AdaptationConfig to and from a serial form with four fields: the initial bandwidth
 * estimate override, the maximum selectable video bitrate, allow-rebuffering and preload. Decoding
 * reads fields by index in whatever order they arrive, records each one seen in a bit mask, and
 * then fills a default into every field not seen. Encoding skips any field equal to that same
 * default unless writer.r(descriptor) is true. Both directions use the one DESCRIPTOR built in the
 * static block, so indexes 0 to 3 must stay in the order registered there.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.AdaptationConfig;

import kotlinx.serialization.UnknownFieldException;

public final class AdaptationConfigSerializer implements pp.c {

    public static final AdaptationConfigSerializer INSTANCE = new AdaptationConfigSerializer();

    public static final sp.g1_2 DESCRIPTOR;

    static {
        // Registration order fixes the indexes used by the switch in a and the writes in b: 0 is
        // initialBandwidthEstimateOverride, 1 maxSelectableVideoBitrate, 2 allowRebuffering and 3
        // preload.
        sp.g1_2 descriptor = l5.c.p(
                "com.bitmovin.player.api.media.AdaptationConfig", null, 4,
                "initialBandwidthEstimateOverride", true
        );
        descriptor.j("maxSelectableVideoBitrate", true);
        descriptor.j("allowRebuffering", true);
        descriptor.j("preload", true);
        DESCRIPTOR = descriptor;
    }

    private AdaptationConfigSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor = DESCRIPTOR;

        rp.a_2 reader = decoder.c(descriptor);
        reader.l();

        // These starting values are only placeholders; the real defaults are applied after the
        // loop, and only to fields whose mask bit is still clear.
        boolean allowRebuffering = false;
        boolean preload = false;
        int mask = 0;
        boolean more = true;
        int maxSelectableVideoBitrate = 0;
        Long initialBandwidthEstimateOverride = null;

        // The loop ends when the index is -1, and any index outside 0 to 3 throws
        // UnknownFieldException. Fields may arrive in any order.
        while (more) {
            int tag = reader.i(descriptor);
            switch (tag) {
                case -1:
                    more = false;
                    break;
                case 0:
                    initialBandwidthEstimateOverride = (Long) reader.t(descriptor, 0, sp.s0_2.a, initialBandwidthEstimateOverride);
                    // Each index sets its own bit: 1, 2, 4 and 8. For example, input carrying only
                    // allowRebuffering and preload gives mask 4|8 = 12.
                    mask |= 1;
                    break;
                case 1:
                    maxSelectableVideoBitrate = reader.o(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    allowRebuffering = reader.w(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    preload = reader.w(descriptor, 3);
                    mask |= 8;
                    break;
                default:
                    throw new UnknownFieldException(tag);
            }
        }
        reader.b(descriptor);
        if ((mask & 0) != 0) {
            xg.z1_2.q(mask, 0, descriptor);
            throw null;
        }
        // Continuing the mask-12 example: the override becomes null and the bitrate takes the
        // class default, while the two fields that were read keep their decoded values. An absent
        // allowRebuffering becomes true.
        if ((mask & 1) == 0) initialBandwidthEstimateOverride = null;
        if ((mask & 2) == 0) {
            AdaptationConfig.Companion.getClass();
            maxSelectableVideoBitrate = AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE;
        }
        if ((mask & 4) == 0) allowRebuffering = true;
        if ((mask & 8) == 0) {
            AdaptationConfig.Companion.getClass();
            preload = AdaptationConfig.DEFAULT_PRELOAD;
        }
        return new AdaptationConfig(initialBandwidthEstimateOverride, maxSelectableVideoBitrate, allowRebuffering, preload);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        AdaptationConfig value2 = (AdaptationConfig) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value2, "value");
        sp.g1_2 descriptor = DESCRIPTOR;
        rp.b_2 writer = encoder.c(descriptor);
        // Each field is written only when writer.r(descriptor) holds or the value differs from the
        // default that a fills in. An omitted field therefore decodes back to the same value.
        if (writer.r(descriptor) || value2.initialBandwidthEstimateOverride != null) {

            Long prop = value2.initialBandwidthEstimateOverride;
            writer.p(descriptor, 0, sp.s0_2.a, prop);
        }

        AdaptationConfig.Companion.getClass();
        if (writer.r(descriptor) || value2.maxSelectableVideoBitrate != AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE) {


            int prop3 = value2.maxSelectableVideoBitrate;
            ((z6.b_2) writer).C(1, prop3, descriptor);
        }

        // allowRebuffering is written only when it is false, because true is what a assumes when
        // the field is missing.
        if (writer.r(descriptor) || !value2.allowRebuffering) {

            boolean prop5 = value2.allowRebuffering;
            ((z6.b_2) writer).x(descriptor, 2, prop5);
        }

        AdaptationConfig.Companion.getClass();
        // preload uses the same class constant as a, so the encode default and the decode default
        // cannot drift apart.
        if (writer.r(descriptor) || value2.preload != AdaptationConfig.DEFAULT_PRELOAD) {

            boolean prop6 = value2.preload;
            ((z6.b_2) writer).x(descriptor, 3, prop6);
        }
        writer.b(descriptor);
    }

    @Override
    public final qp.g_2 e() {
        return DESCRIPTOR;
    }
}
