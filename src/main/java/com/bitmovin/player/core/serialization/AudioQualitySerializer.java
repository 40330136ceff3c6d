/*
 * Converts AudioQuality to and from a six-element structure. The static block names elements 0 to
 * 5 (id, label, bitrate, averageBitrate, peakBitrate, codec). a reads them back by index into
 * locals and only then builds the object, and b writes them out in the same index order. Both
 * directions share the one descriptor, so the switch cases, the encoder calls and the descriptor
 * names must keep the same indices.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import kotlinx.serialization.UnknownFieldException;

public final class AudioQualitySerializer implements pp.c {
    public static final AudioQualitySerializer INSTANCE = new AudioQualitySerializer();
    public static final sp.g1_2 descriptor;

    static {
        // The descriptor is created with element count 6 and id as its first name. The five j
        // calls that follow add the remaining names at indices 1 to 5, so reordering them changes
        // which index each field belongs to.
        sp.g1_2 audioQualityDescriptor = l5.c.p("com.bitmovin.player.api.media.audio.quality.AudioQuality", null, 6, "id", false);
        audioQualityDescriptor.j("label", false);
        audioQualityDescriptor.j("bitrate", false);
        audioQualityDescriptor.j("averageBitrate", false);
        audioQualityDescriptor.j("peakBitrate", false);
        audioQualityDescriptor.j("codec", false);
        descriptor = audioQualityDescriptor;
    }

    private AudioQualitySerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 serialDescriptor = descriptor;
        rp.a_2 beginStructure = decoder.c(serialDescriptor);
        beginStructure.l();
        boolean reading = true;
        // each bit marks an element that was decoded
        int seenFields = 0;
        String id = null;
        String label = null;
        // The bitrate locals start at 0, but the mask check below keeps these defaults from ever
        // reaching the constructor.
        int bitrate = 0;
        int averageBitrate = 0;
        int peakBitrate = 0;
        String codec = null;
        // The switch accepts tags in any order, and a repeated tag overwrites the earlier local.
        // Tag -1 ends the loop, and any tag outside 0 to 5 throws UnknownFieldException.
        while (reading) {
            int readTag = beginStructure.i(serialDescriptor);
            switch (readTag) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.d(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    label = (String) beginStructure.t(serialDescriptor, 1, sp.r1_2.a, label);
                    seenFields |= 2;
                    break;
                case 2:
                    bitrate = beginStructure.o(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    averageBitrate = beginStructure.o(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    peakBitrate = beginStructure.o(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    codec = (String) beginStructure.t(serialDescriptor, 5, sp.r1_2.a, codec);
                    seenFields |= 32;
                    break;
                default:
                    throw new UnknownFieldException(readTag);
            }
        }
        beginStructure.b(serialDescriptor);
        // 63 covers the six low bits, one per element, so the constructor is reached only when
        // every element was seen. For example, a stream without peakBitrate leaves seenFields at
        // 1+2+4+8+32 = 47, and 47 & 63 != 63.
        if (63 != (seenFields & 63)) {
            xg.z1_2.q(seenFields, 63, serialDescriptor);
            throw null;
        }
        return new AudioQuality(id, label, bitrate, averageBitrate, peakBitrate, codec);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        AudioQuality audioQuality = (AudioQuality) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(audioQuality, "value");
        sp.g1_2 serialDescriptor = descriptor;
        z6.b_2 beginStructure = (z6.b_2) encoder.c(serialDescriptor);
        // None of the six writes is guarded, so the output of b carries every index from 0 to 5
        // that a requires.
        beginStructure.F(serialDescriptor, 0, audioQuality.id);
        beginStructure.p(serialDescriptor, 1, sp.r1_2.a, audioQuality.label);
        beginStructure.C(2, audioQuality.bitrate, serialDescriptor);
        beginStructure.C(3, audioQuality.averageBitrate, serialDescriptor);
        beginStructure.C(4, audioQuality.peakBitrate, serialDescriptor);
        beginStructure.p(serialDescriptor, 5, sp.r1_2.a, audioQuality.codec);
        beginStructure.b(serialDescriptor);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
