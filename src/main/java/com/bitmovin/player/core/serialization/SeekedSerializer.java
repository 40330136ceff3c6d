/*
 * Maps PlayerEvent.Seeked to an empty structure and back. deserialize rejects any element the
 * decoder reports and returns a fresh event. serialize emits an empty structure under the same
 * descriptor.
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

public final class SeekedSerializer implements KSerializer {

    public static final SeekedSerializer INSTANCE = new SeekedSerializer();

    /**
     * Declares no elements, so -1 is the only index decodeElementIndex can legally report for this
     * descriptor.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seeked", null, 0);

    private SeekedSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder nested = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Its return value is unused; decoding always proceeds through decodeElementIndex.
        nested.decodeSequentially();
        boolean z = true;
        while (z) {
            int readTag = nested.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Any element at all in the input aborts decoding with UnknownFieldException.
            // Otherwise the first pass sets z to false and the loop ends.
            if (readTag != -1) {
                throw new UnknownFieldException(readTag);
            }
            z = false;
        }
        nested.endStructure(pluginGeneratedSerialDescriptor);
        // endStructure runs first so the decoder closes the nested structure; each call then
        // returns a new Seeked instance.
        return new PlayerEvent.Seeked();
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PlayerEvent.Seeked value = (PlayerEvent.Seeked) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Nothing is written between begin and end, because the descriptor has no elements.
        encoder.beginStructure(pluginGeneratedSerialDescriptor).endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
