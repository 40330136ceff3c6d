/*
 * Converts ThumbnailTrack through ThumbnailTrackSurrogate. a decodes a surrogate with the
 * surrogate's own serializer and builds the track from url and id. b builds a surrogate from
 * isDefault, url and id and encodes it. The descriptor wraps the surrogate's descriptor via
 * qp.h_2.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;

import surrogate.ThumbnailTrackSurrogate;

public final class ThumbnailTrackSerializer implements pp.c {
    public static final ThumbnailTrackSerializer INSTANCE = new ThumbnailTrackSerializer();
    public static final qp.g_2 descriptor = new qp.h_2(ThumbnailTrackSurrogate.Companion.serializer().getDescriptor());

    private ThumbnailTrackSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        ThumbnailTrackSurrogate surrogate = (ThumbnailTrackSurrogate) decoder.k(ThumbnailTrackSurrogate.Companion.serializer());
        String id = surrogate.id;
        String url = surrogate.url;
        ThumbnailTrack thumbnailTrack;
        // A null id selects the one-argument constructor, and any other id selects the
        // two-argument one. The surrogate's isDefault value is not read here, so a decoded track
        // gets whatever the constructor sets.
        if (id == null) {
            ag.c1.r(url);
            thumbnailTrack = new ThumbnailTrack(url);
        } else {
            ag.c1.r(url);
            thumbnailTrack = new ThumbnailTrack(url, surrogate.id);
        }
        return thumbnailTrack;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        ThumbnailTrack thumbnailTrack = (ThumbnailTrack) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(thumbnailTrack, "value");
        // isDefault is boxed with Boolean.valueOf to fill the surrogate's first argument.
        encoder.n(ThumbnailTrackSurrogate.Companion.serializer(), new ThumbnailTrackSurrogate(Boolean.valueOf(thumbnailTrack.isDefault), thumbnailTrack.url, thumbnailTrack.id));
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
