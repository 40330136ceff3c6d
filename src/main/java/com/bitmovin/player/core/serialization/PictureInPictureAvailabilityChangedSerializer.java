/*
 * Converts PlayerEvent.PictureInPictureAvailabilityChanged to and from a structure with one
 * required boolean element at index 0. deserialize records the element in a one-bit mask and
 * builds the event only when that bit is set. serialize builds a z6.b_2 from the composite encoder
 * and writes the boolean through it.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PictureInPictureAvailabilityChangedSerializer implements KSerializer {

    public static final PictureInPictureAvailabilityChangedSerializer INSTANCE = new PictureInPictureAvailabilityChangedSerializer();

    /**
     * Index 0, used by both methods, refers to the isPictureInPictureAvailable element given here;
     * the count 1 allows no other index.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = l5.c.p("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureAvailabilityChanged", null, 1, "isPictureInPictureAvailable", false);

    private PictureInPictureAvailabilityChangedSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder nested = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        nested.decodeSequentially();
        boolean z = true;
        int i2 = 0;
        // The default is false, but it is never returned on its own: without element 0, the mask
        // check below fails.
        boolean z2 = false;
        while (z) {
            int readTag = nested.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (readTag == -1) {
                z = false;
            } else {
                // Any index other than -1 or 0 throws UnknownFieldException.
                if (readTag != 0) {
                    throw new UnknownFieldException(readTag);
                }
                z2 = nested.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                i = i2 | 1;
                i2 = i;
            }
        }
        nested.endStructure(pluginGeneratedSerialDescriptor);
        // Example: with the element present, i2 = 1 and the event is built with the decoded value.
        // With it absent, i2 stays 0, so xg.z1_2.q is called with the mask and the required bits,
        // throw null follows, and no event is returned.
        if (1 != (i2 & 1)) {
            xg.z1_2.q(i2, 1, pluginGeneratedSerialDescriptor);
            throw null;
        }
        return new PlayerEvent.PictureInPictureAvailabilityChanged(z2);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PlayerEvent.PictureInPictureAvailabilityChanged value = (PlayerEvent.PictureInPictureAvailabilityChanged) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The structure is begun once, and endStructure is called on the same z6.b_2 object that
        // writes the element.
        z6.b_2 elementValueWriter = new z6.b_2(null, encoder.beginStructure(pluginGeneratedSerialDescriptor));
        elementValueWriter.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, value.isPictureInPictureAvailable);
        elementValueWriter.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
