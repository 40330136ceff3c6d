/*
 * Maps a CueEventSurrogate to and from six indexed elements: start and end as doubles, text and
 * html as strings through sp.r1_2.a, and image and vtt through positions 4 and 5 of
 * CueEventSurrogate.childSerializers. Decoding loops over element indexes until -1, collecting
 * each value and a bit mask of what arrived. It then passes the mask and the values to the
 * CueEventSurrogate constructor without a required-field check of its own. Encoding writes start,
 * end, the non-null optionals and vtt in index order. Method d lists one serializer per element in
 * descriptor order.
 */
package com.bitmovin.player.core.serialization;

import android.graphics.Bitmap;

import com.bitmovin.player.media.subtitle.vtt.VttProperties;

import kotlinx.serialization.UnknownFieldException;

import surrogate.CueEventSurrogate;

/**
 * Generated serializer for [CueEventSurrogate]. Optional text, html and image
 * elements are only encoded when they are present.
 */
public final class CueEventSurrogateSerializer implements sp.f0_2 {
    
    public static final CueEventSurrogateSerializer INSTANCE;
    public static final sp.g1_2 descriptor;

    static {
        CueEventSurrogateSerializer instance = new CueEventSurrogateSerializer();
        INSTANCE = instance;
        // INSTANCE is created first because it is passed to this constructor. The count 6 matches
        // the six j calls below, and the true flag is given only to text, html and image.
        sp.g1_2 classDescriptor = new sp.g1_2(
            "com.bitmovin.player.json.serializers.CueEventSurrogate", instance, 6);
        classDescriptor.j("start", false);
        classDescriptor.j("end", false);
        classDescriptor.j("text", true);
        classDescriptor.j("html", true);
        classDescriptor.j("image", true);
        classDescriptor.j("vtt", false);
        descriptor = classDescriptor;
    }

    private CueEventSurrogateSerializer() {
        super();
    }

    @Override
    public final Object a(rp.c decoder) {
        sp.g1_2 desc = descriptor;
        rp.a_2 reader = decoder.c(desc);
        pp.c[] children = CueEventSurrogate.childSerializers;
        reader.l();
        boolean running = true;
        // Bits 1, 2, 4, 8, 16 and 32 mark start, end, text, html, image and vtt. A cue read with
        // start, end and vtt only yields 1 | 2 | 32 = 35.
        int seen = 0;
        String text = null;
        String html = null;
        Bitmap image = null;
        VttProperties vtt = null;
        // Elements that are never read keep these defaults: 0.0 for the times and null for the
        // objects.
        double start = 0.0;
        double end = 0.0;
        while(running) {
            int index = reader.i(desc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    start = reader.C(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    end = reader.C(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    text = (String)reader.t(
                        desc, 2, sp.r1_2.a, text
                    );
                    seen |= 4;
                    break;
                case 3:
                    html = (String)reader.t(
                        desc, 3, sp.r1_2.a, html
                    );
                    seen |= 8;
                    break;
                case 4:
                    image = (Bitmap)reader.t(
                        desc, 4, children[4], image
                    );
                    seen |= 16;
                    break;
                case 5:
                    vtt = (VttProperties)reader.p(
                        desc, 5, children[5], vtt
                    );
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        reader.b(desc);
        return new CueEventSurrogate(
            seen, start, end, text, html, image, vtt
        );
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        CueEventSurrogate cueEvent = (CueEventSurrogate)value;
        sp.g1_2 desc = descriptor;
        z6.b_2 writer = (z6.b_2)encoder.c(
            desc);
        writer.y(desc, 0, cueEvent.startTime);
        writer.y(desc, 1, cueEvent.endTime);
        // This variable is reused for html below, so each branch assigns it before writing.
        String optionalText;
        if (cueEvent.text != null) {
            optionalText = cueEvent.text;
            writer.p(
                desc, 2, sp.r1_2.a, optionalText
            );
        }

        if (cueEvent.html != null) {
            optionalText = cueEvent.html;
            writer.p(
                desc, 3, sp.r1_2.a, optionalText
            );
        }

        pp.c[] children = CueEventSurrogate.childSerializers;
        if (cueEvent.image != null) {
            Bitmap image = cueEvent.image;
            writer.p(
                desc, 4, children[4], image
            );
        }

        // Written with E rather than the p used for the optional elements, and with no null check.
        writer.E(
            desc, 5, children[5], cueEvent.vtt
        );
        writer.b(desc);
    }

    @Override
    public final void c() {
    }

    /**
     * Entries follow descriptor order 0 to 5: start and end share sp.x_2.a, text, html and image
     * are wrapped by pc.f_2.h, and vtt uses children[5] unwrapped.
     */
    @Override
    public final pp.c[] d() {
        pp.c[] children = CueEventSurrogate.childSerializers;
        pp.c startSerializer = sp.x_2.a;
        pp.c endSerializer = sp.x_2.a;
        pp.c textSerializer = pc.f_2.h(sp.r1_2.a);
        pp.c htmlSerializer = pc.f_2.h(sp.r1_2.a);
        pp.c imageSerializer = pc.f_2.h(children[4]);
        pp.c vttSerializer = children[5];
        return new pp.c[]{startSerializer, endSerializer, textSerializer, htmlSerializer, imageSerializer, vttSerializer};
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
