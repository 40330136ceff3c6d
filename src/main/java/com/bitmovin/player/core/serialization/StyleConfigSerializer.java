/*
 * Converts StyleConfig to and from six fields: the ux flag, the CSS path, the supplemental CSS,
 * the JS path, the hide-first-frame flag and the ScalingMode. Decoding reads fields by index in
 * any order, marks each one in a bit mask, and then replaces every unread field with its default.
 * Encoding writes a field only when writer.r(descriptor) is true or the value differs from that
 * same default. The defaults appear both in a and in b, so they must be changed together or a
 * round trip will alter values.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.ui.ScalingMode;
import com.bitmovin.player.api.ui.StyleConfig;

import kotlinx.serialization.UnknownFieldException;
import sp.b0_2;

public final class StyleConfigSerializer implements pp.c {

    public static final StyleConfigSerializer INSTANCE = new StyleConfigSerializer();

    public static final sp.g1_2 DESCRIPTOR;

    static {
        // Indexes follow registration order: 0 ux, 1 css, 2 supplemental_css, 3 js, 4
        // hideFirstFrame and 5 scalingMode. The switch in a and the writes in b depend on this
        // order.
        sp.g1_2 descriptor = l5.c.p(
                "com.bitmovin.player.api.ui.StyleConfig", null, 6,
                "ux", true
        );
        descriptor.j("css", true);
        descriptor.j("supplemental_css", true);
        descriptor.j("js", true);
        descriptor.j("hideFirstFrame", true);
        descriptor.j("scalingMode", true);
        DESCRIPTOR = descriptor;
    }

    private StyleConfigSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor = DESCRIPTOR;

        rp.a_2 reader = decoder.c(descriptor);
        reader.l();

        // These starting values are placeholders that the mask checks after the loop overwrite for
        // any field not read.
        boolean ux = false;
        boolean hideFirstFrame = false;
        int mask = 0;
        boolean more = true;
        String css = null;
        String supplementalCss = null;
        String js = null;
        ScalingMode scalingMode = null;

        while (more) {
            int tag = reader.i(descriptor);
            switch (tag) {
                case -1:
                    more = false;
                    break;
                case 0:
                    ux = reader.w(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // css and js go through reader.d, while supplementalCss goes through reader.t
                    // with a String serializer. The encode side mirrors this with F versus p.
                    css = reader.d(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    supplementalCss = (String) reader.t(descriptor, 2, sp.r1_2.a, supplementalCss);
                    mask |= 4;
                    break;
                case 3:
                    js = reader.d(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    hideFirstFrame = reader.w(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    // The ScalingMode serializer is built from the enum's values on each read,
                    // with the same name string that b uses.
                    scalingMode = (ScalingMode) reader.p(descriptor, 5, z6.b_2.t(
                            "com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), scalingMode);
                    // Mask bits run 1, 2, 4, 8, 16 and 32 for indexes 0 to 5.
                    mask |= 32;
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
        // For example, input with only hideFirstFrame=true gives mask 16. The result is ux true,
        // css and js set to the bundled UI asset paths, supplementalCss null, hideFirstFrame true
        // and scalingMode Fit.
        if ((mask & 1) == 0) ux = true;
        if ((mask & 2) == 0) css = "file:///android_asset/bitmovinplayer-ui.css";
        if ((mask & 4) == 0) supplementalCss = null;
        if ((mask & 8) == 0) js = "file:///android_asset/bitmovinplayer-ui.js";
        if ((mask & 16) == 0) hideFirstFrame = false;
        if ((mask & 32) == 0) scalingMode = ScalingMode.Fit;
        return new StyleConfig(ux, css, supplementalCss, js, hideFirstFrame, scalingMode);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        StyleConfig value2 = (StyleConfig) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value2, "value");
        sp.g1_2 descriptor = DESCRIPTOR;
        rp.b_2 writer = encoder.c(descriptor);
        // ux is written only when it is false, because a treats a missing ux as true.
        if (writer.r(descriptor) || !value2.ux) {

            boolean prop = value2.ux;
            ((z6.b_2) writer).x(descriptor, 0, prop);
        }

        // css is written only when it differs from the default asset path that a fills in. The
        // same rule applies to js further down.
        if (writer.r(descriptor) || !ag.c1.k(value2.css, "file:///android_asset/bitmovinplayer-ui.css")) {

            String prop2 = value2.css;
            ((z6.b_2) writer).F(descriptor, 1, prop2);
        }

        if (writer.r(descriptor) || value2.supplementalCss != null) {

            String prop3 = value2.supplementalCss;
            writer.p(descriptor, 2, sp.r1_2.a, prop3);
        }

        if (writer.r(descriptor) || !ag.c1.k(value2.js, "file:///android_asset/bitmovinplayer-ui.js")) {

            String prop5 = value2.js;
            ((z6.b_2) writer).F(descriptor, 3, prop5);
        }

        // hideFirstFrame is written only when it is true, because false is its decode default.
        if (writer.r(descriptor) || value2.hideFirstFrame) {

            boolean prop6 = value2.hideFirstFrame;
            ((z6.b_2) writer).x(descriptor, 4, prop6);
        }

        // scalingMode is compared by reference against Fit, which works because enum constants are
        // singletons.
        if (writer.r(descriptor) || value2.scalingMode != ScalingMode.Fit) {

            ScalingMode prop7 = value2.scalingMode;
            b0_2 enumSerializer = z6.b_2.t("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values());
            ((z6.b_2) writer).E(descriptor, 5, enumSerializer, prop7);
        }
        writer.b(descriptor);
    }

    @Override
    public final qp.g_2 e() {
        return DESCRIPTOR;
    }
}
