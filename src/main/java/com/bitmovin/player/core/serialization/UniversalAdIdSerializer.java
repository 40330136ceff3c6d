/*
 * Converts UniversalAdId to and from two nullable string elements, idRegistry and value. Both
 * elements must appear in the input, although either may be null. Deserialize records each element
 * it sees in a bitmask and refuses to build the object unless both bits are set. Serialize always
 * writes both elements through the nullable string path, nulls included, so its own output passes
 * that check.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.UniversalAdId;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UniversalAdIdSerializer implements KSerializer {
    public static final UniversalAdIdSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private UniversalAdIdSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder nested = decoder.beginStructure(descriptor2);
        nested.decodeSequentially();
        boolean cursor = true;
        // Bitmask of elements seen: 1 for idRegistry, 2 for value.
        int data_data_backing = 0;
        String idRegistry_idRegistry_backing = null;
        String value_value_backing = null;
        while (cursor) {
            int index = nested.decodeElementIndex(descriptor2);
            if (index == -1) {
                cursor = false;
            } else {
                if (index != 0) {
                    if (index != 1) {
                        // Only indices 0 and 1 exist in the descriptor.
                        throw new UnknownFieldException(index);
                    }
                    // A nullable read, so an explicit null still counts as present and sets its
                    // bit.
                    value_value_backing = (String) nested.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value_value_backing);
                    data_data_backing |= 2;
                } else {
                    idRegistry_idRegistry_backing = (String) nested.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, idRegistry_idRegistry_backing);
                    data_data_backing |= 1;
                }
            }
        }
        nested.endStructure(descriptor2);
        // For example, input with only idRegistry set to null gives mask 1 and fails. With both
        // present, even as nulls, the mask is 3 and UniversalAdId(null, null) is returned.
        if (3 != (data_data_backing & 3)) {
            xg.z1_2.q(data_data_backing, 3, descriptor2);
            throw null;
        }
        return new UniversalAdId(idRegistry_idRegistry_backing, value_value_backing);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UniversalAdId id = (UniversalAdId) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(id, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are written even when null, which keeps the required check in deserialize
        // satisfied on a round trip.
        composite.encodeNullableSerializableElement(descriptor2, 0, stringSerializer, id.idRegistry);
        composite.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, id.value);
        composite.endStructure(descriptor2);
    }

    static {
        UniversalAdIdSerializer serializer = new UniversalAdIdSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = l5.c.p("com.bitmovin.player.api.advertising.vast.UniversalAdId", null, 2, "idRegistry", false);
        // Value becomes index 1 with the optional flag false, matching the required mask 3 in
        // deserialize.
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }
}
