/*
 * Converts PlayerEvent.CastStarted to and from a structure with one element: deviceName at index
 * 0, a nullable string. deserialize loops over the element indices the decoder reports and records
 * each element read in a bit mask. It builds the event only when bit 1 is set. serialize writes
 * the same element under the same static descriptor, so one descriptor fixes the shape for both
 * directions.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CastStartedSerializer implements KSerializer {

    public static final CastStartedSerializer INSTANCE = new CastStartedSerializer();

    /**
     * Index 0, used by deserialize and serialize, refers to the deviceName element named here; the
     * count 1 allows no other index.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = l5.c.p("com.bitmovin.player.api.event.PlayerEvent.CastStarted", null, 1, "deviceName", false);

    private CastStartedSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder nested = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The returned flag is not used, so decoding always goes through the index loop below.
        nested.decodeSequentially();
        boolean z = true;
        String str = null;
        int i2 = 0;
        while (z) {
            int readTag = nested.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the library's end-of-structure value. Any index other than 0 is an element
            // this one-field descriptor does not know, and it is rejected.
            if (readTag == -1) {
                z = false;
            } else {
                if (readTag != 0) {
                    throw new UnknownFieldException(readTag);
                }
                // Null is a legal value here, so an element present as null still sets the mask
                // bit. The string read so far is passed as the previous value.
                str = (String) nested.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str);
                i = i2 | 1;
                i2 = i;
            }
        }
        nested.endStructure(pluginGeneratedSerialDescriptor);
        // Bit 1 records that deviceName was read. Example: input with the element gives i2 = 1 and
        // 1 & 1 = 1, so the event is built. Empty input leaves i2 = 0, so xg.z1_2.q is called with
        // the mask and then throw null follows, and no event is returned.
        if (1 != (i2 & 1)) {
            xg.z1_2.q(i2, 1, pluginGeneratedSerialDescriptor);
            throw null;
        }
        return new PlayerEvent.CastStarted(str);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PlayerEvent.CastStarted value = (PlayerEvent.CastStarted) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginNested = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, value.deviceName);
        beginNested.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
