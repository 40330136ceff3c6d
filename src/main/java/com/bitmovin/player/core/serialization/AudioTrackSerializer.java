/*
 * Writes an AudioTrack by copying its url, label, id, default flag, language and roles into an
 * AudioTrackSurrogate and encoding that with the surrogate's serializer, so the output has the
 * surrogate's shape. Decoding always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.audio.AudioTrack;

import surrogate.AudioTrackSurrogate;

public final class AudioTrackSerializer implements pp.c {
    public static final AudioTrackSerializer INSTANCE = new AudioTrackSerializer();
    /**
     * Built from the surrogate serializer's descriptor, so e reports the same element layout that
     * b actually writes.
     */
    public static final qp.g_2 descriptor = new qp.h_2(AudioTrackSurrogate.Companion.serializer().getDescriptor());

    private AudioTrackSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing AudioTrack is not implemented");
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        AudioTrack audioTrack = (AudioTrack) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(audioTrack, "value");
        encoder.n(AudioTrackSurrogate.Companion.serializer(), new AudioTrackSurrogate(audioTrack.url, audioTrack.label, audioTrack.id, audioTrack.isDefault, audioTrack.language, audioTrack.roles));
    }
}
