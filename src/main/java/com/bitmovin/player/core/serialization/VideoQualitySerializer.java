/*
 * Converts VideoQuality to and from a structure of nine required elements at indices 0 to 8: id,
 * label, three bitrates, codec, frameRate, width and height. deserialize keeps each element in a
 * typed local, sets bit 1 << index in a mask, and builds the object only when all nine bits are
 * set. serialize writes the same nine elements in index order through a z6.b_2 built from the
 * composite encoder. That object's int method takes its arguments in a different order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VideoQualitySerializer implements KSerializer {

    public static final VideoQualitySerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new VideoQualitySerializer();
        // The count 9 must match id, given to l5.c.p, plus the eight addElement calls, whose order
        // sets indices 1 to 8.
        PluginGeneratedSerialDescriptor p = l5.c.p("com.bitmovin.player.api.media.video.quality.VideoQuality", null, 9, "id", false);
        p.addElement("label", false);
        p.addElement("bitrate", false);
        p.addElement("averageBitrate", false);
        p.addElement("peakBitrate", false);
        p.addElement("codec", false);
        p.addElement("frameRate", false);
        p.addElement("width", false);
        p.addElement("height", false);
        descriptor = p;
    }

    private VideoQualitySerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder nested = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        nested.decodeSequentially();
        boolean z = true;
        // i is the mask of elements read; i2 to i6 hold bitrate, averageBitrate, peakBitrate,
        // width and height.
        int i = 0;
        float f = 0.0f;
        String str = null;
        String str2 = null;
        String str3 = null;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        while (z) {
            int readTag = nested.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (readTag) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = nested.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // label at index 1 and codec at index 5 are the only nullable elements. A null
                    // in the input is kept and still sets the bit.
                    str2 = (String) nested.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                    break;
                case 2:
                    i2 = nested.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    i3 = nested.decodeIntElement(pluginGeneratedSerialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    i4 = nested.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str3 = (String) nested.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, str3);
                    i |= 32;
                    break;
                case 6:
                    // frameRate is the only float element. Like the ints, its 0 start value never
                    // reaches the result, because the mask check rejects an absent element.
                    f = nested.decodeFloatElement(pluginGeneratedSerialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    i5 = nested.decodeIntElement(pluginGeneratedSerialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    i6 = nested.decodeIntElement(pluginGeneratedSerialDescriptor, 8);
                    i |= 256;
                    break;
                default:
                    // Any index above 8, or a negative code other than -1, throws
                    // UnknownFieldException.
                    throw new UnknownFieldException(readTag);
            }
        }
        nested.endStructure(pluginGeneratedSerialDescriptor);
        // all nine elements are required
        if (511 != (i & 511)) {
            // Example: input lacking height gives i = 255, and 511 & 255 = 255, not 511, so
            // xg.z1_2.q receives the mask and 511 and throw null follows. With all nine elements,
            // i = 511 and the object is built.
            xg.z1_2.q(i, 511, pluginGeneratedSerialDescriptor);
            throw null;
        }
        // Arguments follow index order 0 to 8. bitrate, averageBitrate, peakBitrate, width and
        // height are all ints, so a misordered pair would compile and swap the values.
        return new VideoQuality(str, str2, i2, i3, i4, str3, f, i5, i6);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        VideoQuality value = (VideoQuality) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        z6.b_2 elementValueWriter = new z6.b_2(null, encoder.beginStructure(pluginGeneratedSerialDescriptor));
        elementValueWriter.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.id);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        elementValueWriter.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, value.label);
        // Here the index comes first and the descriptor last, unlike encodeStringElement and
        // encodeFloatElement on the same object.
        elementValueWriter.encodeIntElement(2, value.bitrate, pluginGeneratedSerialDescriptor);
        elementValueWriter.encodeIntElement(3, value.averageBitrate, pluginGeneratedSerialDescriptor);
        elementValueWriter.encodeIntElement(4, value.peakBitrate, pluginGeneratedSerialDescriptor);
        elementValueWriter.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, value.codec);
        elementValueWriter.encodeFloatElement(pluginGeneratedSerialDescriptor, 6, value.frameRate);
        elementValueWriter.encodeIntElement(7, value.width, pluginGeneratedSerialDescriptor);
        elementValueWriter.encodeIntElement(8, value.height, pluginGeneratedSerialDescriptor);
        // Closing through the same object that made all nine writes ends the structure opened
        // above.
        elementValueWriter.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
