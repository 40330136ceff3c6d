/*
 * Converts SubtitleTrack to and from SubtitleTrackSurrogate, and leaves the format work to the
 * serializer from the surrogate's Companion. DESCRIPTOR wraps that serializer's descriptor. Both
 * directions move the same eight values: language, mime type, forced flag, url, label, id, default
 * flag and roles.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import surrogate.SubtitleTrackSurrogate;

public final class SubtitleTrackSerializer implements pp.c {
    public static final SubtitleTrackSerializer INSTANCE = new SubtitleTrackSerializer();
    public static final qp.g_2 DESCRIPTOR =
        new qp.h_2(SubtitleTrackSurrogate.Companion.serializer().getDescriptor());

    private SubtitleTrackSerializer() {
    }

    @Override
    public void b(rp.d encoder, Object o) {
        SubtitleTrack value = (SubtitleTrack) o;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value, "value");
        // The surrogate constructor takes language first and url fourth, while the SubtitleTrack
        // constructor in a takes url first. Any change to either call must follow that
        // constructor's own parameter order.
        SubtitleTrackSurrogate surrogate = new SubtitleTrackSurrogate(
            value.language, value.mimeType, value.isForced, value.url,
            value.label, value.id, value.isDefault, value.roles
        );
        encoder.n(SubtitleTrackSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        SubtitleTrackSurrogate surrogate = (SubtitleTrackSurrogate) decoder.k(SubtitleTrackSurrogate.Companion.serializer());
        // surrogate.lang fills the language slot that encoding filled from value.language, so the
        // language makes the round trip under two different names.
        return new SubtitleTrack(
            surrogate.url, surrogate.mimeType, surrogate.label, surrogate.id, surrogate.lang,
            surrogate.roles, surrogate.isDefault, surrogate.isForced
        );
    }

    @Override
    public qp.g_2 e() {
        return DESCRIPTOR;
    }
}
