/*
 * Converts AdSurvey values to and from a structure with two string elements, using the
 * kotlinx.serialization encoder and decoder API: uri at index 0 and type at index 1. The single
 * shared INSTANCE holds one descriptor, which both directions pass to beginStructure and
 * endStructure. The element indices used in deserialize and serialize must therefore match the
 * order in which the static block adds elements. Decoding accepts elements in whatever order the
 * decoder reports them and records each one in a bit mask. It rejects input that lacks either
 * element.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.AdSurvey;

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

import org.jetbrains.annotations.NotNull;

public final class AdSurveySerializer implements KSerializer {

    @NotNull
    public static final AdSurveySerializer INSTANCE = new AdSurveySerializer();

    @NotNull
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor has no owning serializer (null) and exactly two slots, and that count
        // must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.AdSurvey", null, 2);
        // Both elements are added as non-optional (false), which is why deserialize requires both
        // bits of the mask.
        generatedDescriptor.addElement("uri", false);
        generatedDescriptor.addElement("type", false);

        descriptor = generatedDescriptor;
    }

    private AdSurveySerializer() {
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder readerValue = decoder.beginStructure(generatedDescriptor);
        readerValue.decodeSequentially();

        String type = null;
        String uri = null;
        // Bit 1 records that uri was seen and bit 2 records that type was seen, so a complete
        // record yields 3.
        int bitField = 0;

        boolean flag = true;

        while (flag) {
            // The decoder returns -1 when no elements remain, and any index other than 0 or 1 is
            // rejected as an unknown field.
            int index = readerValue.decodeElementIndex(generatedDescriptor);

            switch (index) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    // Each element may legitimately be null, so it is read through the nullable
                    // path, with the current value passed as the previous value.
                    uri = (String) readerValue.decodeNullableSerializableElement(generatedDescriptor, 0, StringSerializer.INSTANCE, uri);
                    bitField |= 1;
                    break;
                case 1:
                    type = (String) readerValue.decodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, type);
                    bitField |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        readerValue.endStructure(generatedDescriptor);
        // Example: input carrying only uri gives bitField 1, and 1 & 3 = 1 ≠ 3, so a missing-field
        // exception is raised for type. An element that is present but null still sets its bit and
        // passes this check.
        if (3 != (bitField & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bitField, 3, generatedDescriptor);
            // throwMissingFieldException always throws, so this statement is never reached and
            // only ends the branch for Java flow analysis.
            throw null;
        }

        return new AdSurvey(uri, type);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor payload = descriptor;
        CompositeEncoder writer = encoder.beginStructure(payload);

        StringSerializer serializer = StringSerializer.INSTANCE;
        // Both elements are written through the nullable path, so a null uri or type is encoded as
        // null rather than causing a failure.
        writer.encodeNullableSerializableElement(payload, 0, serializer, ((AdSurvey) value).getUri());
        writer.encodeNullableSerializableElement(payload, 1, serializer, ((AdSurvey) value).getType());
        writer.endStructure(payload);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
