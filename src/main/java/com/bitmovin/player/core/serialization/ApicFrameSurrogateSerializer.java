/*
 * Reads and writes ApicFrameSurrogate as a six-element structure: mimeType, description,
 * pictureType, pictureData, id and type, at indices 0 to 5. serialize writes all six in that
 * order. deserialize accepts them in any order, records which arrived in a bit mask, and passes
 * the mask with the values to the surrogate's constructor. childSerializers lists one serializer
 * per index, with only description nullable.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import surrogate.ApicFrameSurrogate;

public final class ApicFrameSurrogateSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when it is handed to the
     * descriptor constructor below.
     */
    public static final ApicFrameSurrogateSerializer INSTANCE = new ApicFrameSurrogateSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Each addElement call passes false as isOptional, so all six elements are declared
        // required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ApicFrameSurrogate", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("mimeType", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("pictureType", false);
        pluginGeneratedSerialDescriptor.addElement("pictureData", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private ApicFrameSurrogateSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // This serializer has no type parameters.
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the element indices: index 1 (description) is the only nullable entry,
        // index 2 uses IntSerializer and index 3 ByteArraySerializer.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, ByteArraySerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The result is unused; the switch below handles the elements in whatever order the
        // indices arrive.
        composite.decodeSequentially();
        byte[] pictureData = null;
        int i = 0;
        String id = null;
        String description = null;
        String mimeType = null;
        String type = null;
        // Start values for elements that never appear: null for the references, 0 for pictureType.
        int pictureType = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    mimeType = composite.decodeStringElement(desc, 0);
                    // Bit n of i marks index n as read: all six give 1|2|4|8|16|32 = 63, while
                    // only mimeType and id give 1|16 = 17. This method does not test the mask; it
                    // passes it on to the surrogate constructor.
                    i |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed as the previous value; an explicit null
                    // here leaves description null with bit 2 still set.
                    description = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, description);
                    i |= 2;
                    break;
                case 2:
                    pictureType = composite.decodeIntElement(desc, 2);
                    i |= 4;
                    break;
                case 3:
                    pictureData = (byte[]) composite.decodeSerializableElement(desc, 3, ByteArraySerializer.INSTANCE, pictureData);
                    i |= 8;
                    break;
                case 4:
                    id = composite.decodeStringElement(desc, 4);
                    i |= 16;
                    break;
                case 5:
                    type = composite.decodeStringElement(desc, 5);
                    i |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new ApicFrameSurrogate(i, mimeType, description, pictureType, pictureData, id, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApicFrameSurrogate value = (ApicFrameSurrogate) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, value.mimeType);
        // description is the one field written through a nullable serializer; the other five use
        // the non-null element encoders.
        composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.description);
        composite.encodeIntElement(desc, 2, value.pictureType);
        composite.encodeSerializableElement(desc, 3, ByteArraySerializer.INSTANCE, value.pictureData);
        composite.encodeStringElement(desc, 4, value.id);
        composite.encodeStringElement(desc, 5, value.type);
        composite.endStructure(desc);
    }
}
