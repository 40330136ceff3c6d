/*
 * Encodes and decodes HttpHeader as two nullable string elements: name at index 0 and value at
 * index 1. deserialize marks each element read in a bit mask and passes that mask, with both
 * strings, to HttpHeader's constructor; it makes no required-element check itself. serialize
 * writes both elements in index order, nulls included.
 */
package com.bitmovin.player.core.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

import pc.f_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import surrogate.HttpHeader;

public final class HttpHeaderSerializer implements GeneratedSerializer {

    public static final HttpHeaderSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HttpHeaderSerializer httpHeaderSerializer = new HttpHeaderSerializer();
        INSTANCE = httpHeaderSerializer;
        // The count 2 must match the two addElement calls. Both are added with false, so neither
        // is marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.HttpHeader", httpHeaderSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private HttpHeaderSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder nested = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The result is not used; elements are always fetched through decodeElementIndex below.
        nested.decodeSequentially();
        Object obj2 = null;
        boolean z = true;
        int i2 = 0;
        Object obj3 = null;
        while (z) {
            int readTag = nested.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Index -1 ends the loop. Indices 0 and 1 set mask bits 1 and 2, and any other index
            // throws UnknownFieldException. Example: input with only value gives i2 = 2 and leaves
            // obj2 null.
            if (readTag != -1) {
                if (readTag == 0) {
                    // Values are held as Object and cast to String only when the header is built.
                    // The string read so far is passed in as the previous value.
                    obj2 = nested.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, obj2);
                    i = i2 | 1;
                } else {
                    if (readTag != 1) {
                        throw new UnknownFieldException(readTag);
                    }
                    obj3 = nested.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, obj3);
                    i = i2 | 2;
                }
                i2 = i;
            } else {
                z = false;
            }
        }
        nested.endStructure(pluginGeneratedSerialDescriptor);
        // A missing element reaches the constructor as null with its mask bit clear. For example,
        // the mask is 1 when only name was read.
        return new HttpHeader(i2, (String) obj2, (String) obj3);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        HttpHeader value = (HttpHeader) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginNested = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both fields may be null. The same StringSerializer instance writes each one, in index
        // order.
        beginNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, value.name);
        beginNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, value.value);
        beginNested.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final void c() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There is one entry per element in descriptor order, each built by f_2.h from
        // StringSerializer. The entries must stay aligned with indices 0 and 1.
        return new KSerializer[]{f_2.h(stringSerializer), f_2.h(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
