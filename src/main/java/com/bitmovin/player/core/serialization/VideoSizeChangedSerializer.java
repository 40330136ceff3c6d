/*
 * Reads and writes PlayerEvent.VideoSizeChanged directly, with no surrogate, as three elements:
 * width at index 0, height at 1 and aspectRatio at 2. The descriptor is started by l5.c.p with the
 * element count 3 and the first name, width, and the other two names follow through j. Decoding
 * gathers the values and a seenMask, then requires all three bits before it builds the event.
 * Encoding writes the three fields in index order through a z6.b_2 writer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;


public final class VideoSizeChangedSerializer implements pp.c {
    public static final VideoSizeChangedSerializer INSTANCE = new VideoSizeChangedSerializer();

    public static final sp.g1_2 descriptor;

    static {
        sp.g1_2 pluginGeneratedSerialDescriptor = l5.c.p("com.bitmovin.player.api.event.PlayerEvent.VideoSizeChanged", null, 3, "width", false);
        pluginGeneratedSerialDescriptor.j("height", false);
        pluginGeneratedSerialDescriptor.j("aspectRatio", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private VideoSizeChangedSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 beginNested = decoder.c(descriptor2);
        beginNested.l();
        // These starting values are placeholders only. The check after the loop rejects any result
        // that would still rely on them.
        float aspectRatio = 0.0F;
        int reading = 1;
        int height = 0;
        int seenMask = 0;
        int width = 0;
        // Indices can come in any order or repeat, and the last value for an index wins. Any index
        // other than -1, 0, 1 or 2 throws UnknownFieldException.
        while (reading != 0) {
            int overrideDeclaredProperties = beginNested.i(descriptor2);
            if (overrideDeclaredProperties != -1) {
                if (overrideDeclaredProperties != 0) {
                    if (overrideDeclaredProperties != 1) {
                        if (overrideDeclaredProperties != 2) {
                            throw new UnknownFieldException(overrideDeclaredProperties);
                        }
                        aspectRatio = beginNested.A(descriptor2, 2);
                        seenMask |= 4;
                    } else {
                        height = beginNested.o(descriptor2, 1);
                        seenMask |= 2;
                    }
                } else {
                    width = beginNested.o(descriptor2, 0);
                    seenMask |= 1;
                }
            } else {
                reading = 0;
            }
        }
        beginNested.b(descriptor2);
        // 7 is binary 111, one bit for each element. For example, input with width and aspectRatio
        // only gives seenMask 5; since 5 & 7 = 5 rather than 7, decoding fails.
        if (7 != (seenMask & 7)) {
            // reports the missing elements and always throws
            xg.z1_2.q(seenMask, 7, descriptor2);
            // Keeps this branch from ever reaching the return below, even if the call above were
            // to return; throwing null raises NullPointerException.
            throw null;
        }
        // The event is built only after width, height and aspectRatio were all read.
        return new PlayerEvent.VideoSizeChanged(width, height, aspectRatio);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.VideoSizeChanged videoSizeChanged = (PlayerEvent.VideoSizeChanged) value;
        sp.g1_2 descriptor2 = descriptor;
        // The cast is applied directly to the result of encoder.c, so one variable serves both the
        // typed writes and the closing b call.
        z6.b_2 beginNested = (z6.b_2) encoder.c(descriptor2);
        beginNested.C(0, videoSizeChanged.width, descriptor2);
        beginNested.C(1, videoSizeChanged.height, descriptor2);
        beginNested.A(descriptor2, 2, videoSizeChanged.aspectRatio);
        beginNested.b(descriptor2);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
