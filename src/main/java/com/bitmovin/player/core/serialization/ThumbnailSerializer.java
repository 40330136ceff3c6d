/*
 * Maps Thumbnail to and from the UriTextCue surrogate, leaving the wire format to the surrogate's
 * own serializer. start and end map to the start and end times; x and y go to cropLeft and
 * cropTop; width and height go to cropRight and cropBottom.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import surrogate.UriTextCue;

public final class ThumbnailSerializer implements KSerializer {
    public static final ThumbnailSerializer INSTANCE = new ThumbnailSerializer();
    public static final SerialDescriptor descriptor = new qp.h_2(UriTextCue.Companion.serializer().getDescriptor());

    private ThumbnailSerializer() {
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final UriTextCue cue = (UriTextCue) decoder.decodeSerializableValue(UriTextCue.Companion.serializer());
        // cropRight and cropBottom are read back as width and height; this pairing must stay the
        // mirror of the one in serialize for a thumbnail to survive a round trip.
        final Thumbnail thumbnail = new Thumbnail(
                cue.startTime,
                cue.endTime,
                cue.cropLeft,
                cue.cropTop,
                cue.cropRight,
                cue.cropBottom,
                cue.uri,
                cue.text
        );
        return thumbnail;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value2) {
        final Thumbnail value = (Thumbnail) value2;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // width and height are stored in the cropRight and cropBottom slots; deserialize reads
        // them back from those same slots.
        final UriTextCue uriTextCue = new UriTextCue(
                value.start,
                value.end,
                value.x,
                value.y,
                value.width,
                value.height,
                value.uri,
                value.text
        );
        encoder.encodeSerializableValue(UriTextCue.Companion.serializer(), uriTextCue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
