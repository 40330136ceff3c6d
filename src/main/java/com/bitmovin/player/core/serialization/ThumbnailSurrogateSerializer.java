/*
 * Encodes and decodes UriTextCue as eight elements: start and end times, a Uri, text, and four
 * integer crop values named x, y, w and h. The static block fixes indices 0 to 7, which the
 * decoder's switch, the mask bits, the encoder calls and childSerializers all rely on. deserialize
 * collects the values and a seen-element mask and passes both to the UriTextCue constructor.
 * serialize always writes the first four elements and writes each crop value only when it is not
 * -1. The Uri element uses slot 2 of UriTextCue.childSerializers in both directions.
 */
package com.bitmovin.player.core.serialization;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import surrogate.UriTextCue;

public final class ThumbnailSurrogateSerializer implements GeneratedSerializer {
    public static final ThumbnailSurrogateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    private ThumbnailSurrogateSerializer() {
    }

    static {
        final ThumbnailSurrogateSerializer serializer = new ThumbnailSurrogateSerializer();
        INSTANCE = serializer;
        // The count 8 must match the addElement calls below. The boolean on each call marks the
        // element optional: the first four are required and the four crop values are optional.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ThumbnailSurrogate", serializer, 8);
        pluginGeneratedSerialDescriptor.addElement("start", false);
        pluginGeneratedSerialDescriptor.addElement("end", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("x", true);
        pluginGeneratedSerialDescriptor.addElement("y", true);
        pluginGeneratedSerialDescriptor.addElement("w", true);
        pluginGeneratedSerialDescriptor.addElement("h", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Only slot 2 of this array is used, to decode the Uri element.
        final KSerializer[] childSerializers = UriTextCue.childSerializers;
        compositeDecoder.decodeSequentially();
        int seenFields = 0;
        // Absent crop values stay 0 here; whether each one was present is recorded only in
        // seenFields.
        int cropLeft = 0;
        int cropTop = 0;
        int cropRight = 0;
        int cropBottom = 0;
        Uri uri = null;
        String text = null;
        double startTime = 0.0;
        double endTime = 0.0;
        boolean decoding = true;

        while (decoding) {
            final int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    startTime = compositeDecoder.decodeDoubleElement(pluginGeneratedSerialDescriptor, 0);
                    // Element n sets bit 1 << n, so start sets 1 and, for example, x at index 4
                    // sets 16.
                    seenFields = seenFields | 1;
                    break;
                case 1:
                    endTime = compositeDecoder.decodeDoubleElement(pluginGeneratedSerialDescriptor, 1);
                    seenFields = seenFields | 2;
                    break;
                case 2:
                    // If url appears twice, the later read wins, and the earlier Uri is handed to
                    // the decoder as the previous value.
                    uri = (Uri) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, childSerializers[2], uri);
                    seenFields = seenFields | 4;
                    break;
                case 3:
                    text = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    seenFields = seenFields | 8;
                    break;
                case 4:
                    cropLeft = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    seenFields = seenFields | 16;
                    break;
                case 5:
                    cropTop = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                    seenFields = seenFields | 32;
                    break;
                case 6:
                    cropRight = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 6);
                    seenFields = seenFields | 64;
                    break;
                case 7:
                    cropBottom = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 7);
                    seenFields = seenFields | 128;
                    break;
                default:
                    // Any index outside 0 to 7, other than DONE, ends decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // No missing-field check happens in this method; the mask goes to the constructor as its
        // first argument. For input with only start, end, url and text, seenFields is 1 + 2 + 4 +
        // 8 = 15.
        return new UriTextCue(seenFields, startTime, endTime, uri, text, cropLeft, cropTop, cropRight, cropBottom);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value2) {
        final UriTextCue value = (UriTextCue) value2;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The four required elements are written unconditionally and in index order.
        compositeEncoder.encodeDoubleElement(pluginGeneratedSerialDescriptor, 0, value.startTime);
        compositeEncoder.encodeDoubleElement(pluginGeneratedSerialDescriptor, 1, value.endTime);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, UriTextCue.childSerializers[2], value.uri);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.text);
        // -1 marks an unset crop value, which is left out
        if (value.cropLeft != -1) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 4, value.cropLeft);
        }

        if (value.cropTop != -1) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 5, value.cropTop);
        }

        if (value.cropRight != -1) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 6, value.cropRight);
        }

        if (value.cropBottom != -1) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 7, value.cropBottom);
        }

        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The entries follow element order: two doubles for start and end, the Uri serializer from
        // UriTextCue, a string for text, and four ints for the crop values. This must be updated
        // together with the descriptor.
        final KSerializer[] surrogateChildSerializers = UriTextCue.childSerializers;
        final DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{
                doubleSerializer,
                doubleSerializer,
                surrogateChildSerializers[2],
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // The surrogate has no type parameters.
    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
