/*
 * Converts SubtitleTrackSurrogate values to and from eight elements in the order lang, mimeType,
 * isForced, url, label, id, default, roles. The static block creates the singleton and that
 * descriptor, and d, a and b all address elements by the same index. Decoding collects values and
 * a bit mask of the indices it has seen, then passes both to the surrogate constructor. Encoding
 * writes all eight elements in index order, taking the roles serializer from
 * SubtitleTrackSurrogate.childSerializers.
 */
package com.bitmovin.player.core.serialization;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import surrogate.SubtitleTrackSurrogate;

public final class SubtitleTrackSurrogateSerializer implements sp.f0_2 {
    public static final SubtitleTrackSurrogateSerializer INSTANCE;
    public static final sp.g1_2 descriptor;

    private SubtitleTrackSurrogateSerializer() {
    }

    static {
        SubtitleTrackSurrogateSerializer instance = new SubtitleTrackSurrogateSerializer();
        INSTANCE = instance;
        // The count 8 has to equal the number of j calls; the position of each call is the index
        // used by the switch in a and the writes in b.
        sp.g1_2 pluginGeneratedSerialDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.SubtitleTrackSurrogate", instance, 8);
        pluginGeneratedSerialDescriptor.j("lang", false);
        pluginGeneratedSerialDescriptor.j("mimeType", false);
        pluginGeneratedSerialDescriptor.j("isForced", false);
        pluginGeneratedSerialDescriptor.j("url", false);
        pluginGeneratedSerialDescriptor.j("label", false);
        pluginGeneratedSerialDescriptor.j("id", false);
        // Element 6 is named default, which is a Java reserved word, so the code holds it as
        // isDefault.
        pluginGeneratedSerialDescriptor.j("default", false);
        pluginGeneratedSerialDescriptor.j("roles", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final pp.c[] d() {
        pp.c[] serializers = SubtitleTrackSurrogate.childSerializers;
        // Slots 2, 5, 6 and 7 skip pc.f_2.h: the two booleans are read via reader.w, id is read
        // via reader.d and roles via reader.p. The other four slots are String elements, read via
        // reader.t.
        return new pp.c[]{pc.f_2.h(sp.r1_2.a), pc.f_2.h(sp.r1_2.a), sp.g_2.a, pc.f_2.h(sp.r1_2.a), pc.f_2.h(sp.r1_2.a), sp.r1_2.a, sp.g_2.a, serializers[7]};
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 desc = descriptor;
        rp.a_2 reader = decoder.c(desc);
        pp.c[] serializers = SubtitleTrackSurrogate.childSerializers;
        reader.l();
        String lang = null;
        String mimeType = null;
        String url = null;
        String label = null;
        String id = null;
        List roles = null;
        // one bit per decoded element
        int fieldsMask = 0;
        // Both booleans start as false, so a missing isForced or default element passes false to
        // the constructor while its mask bit stays clear.
        boolean isForced = false;
        boolean isDefault = false;
        boolean reading = true;
        // Each case sets bit 1 << index; reading only lang, id and roles sets bits 1, 32 and 128,
        // giving a mask of 161.
        while (reading) {
            int index = reader.i(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    lang = (String) reader.t(desc, 0, sp.r1_2.a, lang);
                    fieldsMask |= 1;
                    break;
                case 1:
                    mimeType = (String) reader.t(desc, 1, sp.r1_2.a, mimeType);
                    fieldsMask |= 2;
                    break;
                case 2:
                    isForced = reader.w(desc, 2);
                    fieldsMask |= 4;
                    break;
                case 3:
                    url = (String) reader.t(desc, 3, sp.r1_2.a, url);
                    fieldsMask |= 8;
                    break;
                case 4:
                    label = (String) reader.t(desc, 4, sp.r1_2.a, label);
                    fieldsMask |= 16;
                    break;
                case 5:
                    id = reader.d(desc, 5);
                    fieldsMask |= 32;
                    break;
                case 6:
                    isDefault = reader.w(desc, 6);
                    fieldsMask |= 64;
                    break;
                case 7:
                    roles = (List) reader.p(desc, 7, serializers[7], roles);
                    fieldsMask |= 128;
                    break;
                default:
                    // An index outside 0 to 7 has no element and aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        reader.b(desc);
        // The mask is not checked here; a track with all eight elements yields 255, and any other
        // value is passed on unchanged.
        return new SubtitleTrackSurrogate(fieldsMask, lang, mimeType, isForced, url, label, id, isDefault, roles);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        SubtitleTrackSurrogate track = (SubtitleTrackSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(track, "value");
        sp.g1_2 desc = descriptor;
        rp.b_2 writer = encoder.c(desc);
        SubtitleTrackSurrogateCompanion companion = SubtitleTrackSurrogate.Companion;
        sp.r1_2 stringSerializer = sp.r1_2.a;
        writer.p(desc, 0, stringSerializer, track.lang);
        writer.p(desc, 1, stringSerializer, track.mimeType);
        // On the z6.b_2 view, the booleans go through x, id through F and roles through E. The
        // remaining strings use p on the writer, matching the wrapped slots in d.
        z6.b_2 elementWriter = (z6.b_2) writer;
        elementWriter.x(desc, 2, track.isForced);
        writer.p(desc, 3, stringSerializer, track.url);
        writer.p(desc, 4, stringSerializer, track.label);
        elementWriter.F(desc, 5, track.id);
        elementWriter.x(desc, 6, track.isDefault);
        elementWriter.E(desc, 7, SubtitleTrackSurrogate.childSerializers[7], track.roles);
        writer.b(desc);
    }

    @Override
    public final void c() {
    }
}
