/*
 * Reads and writes PlayerEvent.Play as a structure with a single double element, time, at index 0.
 * deserialize loops over the element indices the decoder reports, records each seen element as a
 * bit in a mask, and after endStructure builds the event only if time was present. serialize
 * writes time unconditionally between beginStructure and endStructure, so written data always
 * carries the field that reading requires.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;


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

public final class PlayEventSerializer implements KSerializer {
    public static final PlayEventSerializer INSTANCE = new PlayEventSerializer();
    /**
     * Both methods address the time value at element index 0 of this descriptor; it is the only
     * element they read or write.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = l5.c.p("com.bitmovin.player.api.event.PlayerEvent.Play", null, 1, "time", false);

    private PlayEventSerializer() {
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The result of decodeSequentially is discarded; the loop below always runs and reads
        // elements by the index the decoder reports.
        compositeDecoder.decodeSequentially();
        double time = 0.0;
        int seenFields = 0;
        boolean decoding = true;

        while (decoding) {
            final int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    time = compositeDecoder.decodeDoubleElement(pluginGeneratedSerialDescriptor, 0);
                    seenFields = seenFields | 1;
                    break;
                // Any index other than 0 or DONE ends decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Bit 0 is set only when time was decoded. For input with no time element, seenFields
        // stays 0 and 0 & 1 is 0, so the missing-field path runs.
        if (1 == (seenFields & 1)) {
            return new PlayerEvent.Play(time);
        } else {
            // throwMissingFieldException always throws; the following throw null only lets Java
            // see that this branch never returns.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, pluginGeneratedSerialDescriptor);
            throw null;
        }
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value2) {
        final PlayerEvent.Play value = (PlayerEvent.Play) value2;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeDoubleElement(pluginGeneratedSerialDescriptor, 0, value.time);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
