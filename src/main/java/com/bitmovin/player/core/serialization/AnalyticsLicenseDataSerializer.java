/*
 * Converts AnalyticsLicenseData to and from a structure with one nullable string element, "key",
 * through the kotlinx.serialization encoder and decoder API. The static block builds the
 * descriptor that deserialize, serialize and getDescriptor all share, so the element name and
 * index 0 have to stay the same in all three places. Decoding reads element indices until the
 * decoder reports the end, records each index it sees in a bit mask, and then fails unless the key
 * element was present.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.data.AnalyticsLicenseData;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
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

public final class AnalyticsLicenseDataSerializer implements KSerializer {
    public static final AnalyticsLicenseDataSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    private AnalyticsLicenseDataSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        reader.decodeSequentially();
        boolean input_done = true;
        // bit mask of the elements read so far
        int mask = 0;
        String key = null;
        while (input_done) {
            int index = reader.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    // If the input repeats the key element, the later value wins; the earlier one
                    // is passed in as the previous value. A null value is accepted here.
                    key = (String) reader.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, key);
                    mask |= 1;
                    continue;
                }
                throw new UnknownFieldException(index);
            }

            // Index -1 is the decoder's end-of-structure marker, so the loop stops only there.
            input_done = false;
        }

        reader.endStructure(desc);
        int present = mask & 1;
        int required = 1;
        // Example: input without a key leaves the mask at 0, and 0 & 1 = 0 differs from 1, so a
        // missing-field error naming "key" is raised. An explicit null key still sets bit 1 and
        // passes this check.
        if (present != required) {
            PluginExceptionsKt.throwMissingFieldException(mask, required, desc);
            // throwMissingFieldException never returns normally, so this line is never reached; it
            // only satisfies Java's flow analysis.
            throw new KotlinNothingValueException();
        } else {
            return new AnalyticsLicenseData(key);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AnalyticsLicenseData data = (AnalyticsLicenseData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(data, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, data.key);
        output.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        instance = new AnalyticsLicenseDataSerializer();
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.data.AnalyticsLicenseData", null, 1);
        // false marks the element as not optional, which matches the required bit that deserialize
        // checks.
        desc.addElement("key", false);
        descriptor = desc;
    }
}
