/*
 * Serializes MediaTrackRole with schemeIdUri as a required string at index 0, and value and id as
 * optional nullable strings at indices 1 and 2. Decoding requires only schemeIdUri and sets any
 * optional element that was absent to null before building the role. Encoding always writes
 * schemeIdUri, but writes value and id only when they are non-null or the encoder asks for
 * defaults. Because of this, an optional field that is left out on encoding comes back as null on
 * decoding.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.MediaTrackRole;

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

public final class MediaTrackRoleSerializer implements KSerializer {

    @NotNull
    public static final MediaTrackRoleSerializer INSTANCE = new MediaTrackRoleSerializer();

    @NotNull
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.media.MediaTrackRole", null, 3);
        generatedDescriptor.addElement("schemeIdUri", false);
        // Passing true marks value and id as optional, so their absence is not an error.
        generatedDescriptor.addElement("value", true);
        generatedDescriptor.addElement("id", true);

        descriptor = generatedDescriptor;
    }

    private MediaTrackRoleSerializer() {
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor generatedDescriptor = MediaTrackRoleSerializer.descriptor;
        CompositeDecoder readerValue = decoder.beginStructure(generatedDescriptor);
        readerValue.decodeSequentially();

        String id = null;
        String schemeIdUri = null;
        String value = null;
        // Bit 1 marks schemeIdUri, bit 2 marks value and bit 4 marks id.
        int bitField = 0;

        boolean flag = true;

        while (flag) {
            int index = readerValue.decodeElementIndex(generatedDescriptor);

            switch (index) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    // schemeIdUri is read as a plain string, so it cannot be null, unlike the
                    // other two elements.
                    schemeIdUri = readerValue.decodeStringElement(generatedDescriptor, 0);
                    bitField |= 1;
                    break;
                case 1:
                    value = (String) readerValue.decodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, value);
                    bitField |= 2;
                    break;
                case 2:
                    id = (String) readerValue.decodeNullableSerializableElement(generatedDescriptor, 2, StringSerializer.INSTANCE, id);
                    bitField |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        readerValue.endStructure(generatedDescriptor);
        // Only bit 1 is checked. For example, input with just value and id gives bitField 6, and 6
        // & 1 = 0, so a missing-field exception is raised for schemeIdUri.
        if (1 != (bitField & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitField, 1, generatedDescriptor);
            throw null;
        }

        // An optional element that was not seen takes the default null. For example, bitField 1
        // leaves both value and id null.
        if ((bitField & 2) == 0) {
            value = null;
        }

        if ((bitField & 4) == 0) {
            id = null;
        }

        return new MediaTrackRole(schemeIdUri, value, id);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor payload = descriptor;
        CompositeEncoder writer = encoder.beginStructure(payload);

        writer.encodeStringElement(payload, 0, ((MediaTrackRole) value).getSchemeIdUri());

        // shouldEncodeElementDefault lets the encoder's configuration force a null value to be
        // written. Otherwise a null value is skipped, and deserialize restores it as null.
        if (writer.shouldEncodeElementDefault(payload, 1) || ((MediaTrackRole) value).getValue() != null) {
            writer.encodeNullableSerializableElement(payload, 1, StringSerializer.INSTANCE, ((MediaTrackRole) value).getValue());
        }

        if (writer.shouldEncodeElementDefault(payload, 2) || ((MediaTrackRole) value).getId() != null) {
            writer.encodeNullableSerializableElement(payload, 2, StringSerializer.INSTANCE, ((MediaTrackRole) value).getId());
        }

        writer.endStructure(payload);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
