/*
 * Reads and writes CastPayload as two elements: currentTime, a double at index 0, and deviceName,
 * a nullable string at index 1. Decoding requires both elements to appear, though deviceName may
 * be an explicit null.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.data.CastPayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CastPayloadSerializer implements KSerializer {
    public static final CastPayloadSerializer INSTANCE = new CastPayloadSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Null generated serializer and two elements, both added with isOptional false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.data.CastPayload", null, 2);
        pluginGeneratedSerialDescriptor.addElement("currentTime", false);
        pluginGeneratedSerialDescriptor.addElement("deviceName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private CastPayloadSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        Object obj = null;
        // These start values never reach the constructor unread, because the mask check below
        // fails if either element is absent.
        double d = 0.0d;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                d = composite.decodeDoubleElement(desc, 0);
                // Bit 1 marks currentTime and bit 2 deviceName; both together give 3.
                i |= 1;
            } else if (index == 1) {
                obj = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, obj);
                i |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Both elements are required.
        if (3 != (i & 3)) {
            // Example: input with only currentTime leaves i = 1, and 1 & 3 = 1, so this call
            // reports seen mask 1 against required mask 3. The throw null line keeps execution
            // from reaching the constructor even if the call were to return.
            PluginExceptionsKt.throwMissingFieldException(i, 3, desc);
            throw null;
        }
        // Constructor order is deviceName then currentTime, the reverse of the element indices.
        return new CastPayload((String) obj, d);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CastPayload payload = (CastPayload) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeDoubleElement(desc, 0, payload.currentTime);
        // deviceName goes through the nullable serializer, so a null name is still encoded as
        // element 1.
        composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, payload.deviceName);
        composite.endStructure(desc);
    }
}
