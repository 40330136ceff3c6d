/*
 * Converts SynchronizationConfigEntry to and from a structure of two required elements: a string
 * source at index 0 and a LiveSynchronizationMethod at index 1. deserialize tracks the elements
 * read in a two-bit mask and builds the entry only when both bits are set. Both directions get the
 * enum serializer from z6.b_2.t, passing the enum's serial name and its values(). serialize writes
 * through a z6.b_2 built from the composite encoder.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LiveSynchronizationMethod;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SynchronizationConfigEntrySerializer implements KSerializer {

    public static final SynchronizationConfigEntrySerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new SynchronizationConfigEntrySerializer();
        // Index 0 is the source element given to l5.c.p, and index 1 is method, added next; the
        // count 2 must match.
        PluginGeneratedSerialDescriptor p = l5.c.p("com.bitmovin.player.api.live.SynchronizationConfigEntry", null, 2, "source", false);
        p.addElement("method", false);
        descriptor = p;
    }

    private SynchronizationConfigEntrySerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder nested = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        nested.decodeSequentially();
        boolean z = true;
        String str = null;
        LiveSynchronizationMethod liveSynchronizationMethod2 = null;
        int i2 = 0;
        while (z) {
            int readTag = nested.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (readTag == -1) {
                z = false;
            } else if (readTag == 0) {
                // decodeStringElement returns a non-null string, so source is never null once bit
                // 1 is set.
                str = nested.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i2 |= 1;
            } else {
                if (readTag != 1) {
                    throw new UnknownFieldException(readTag);
                }
                // A new enum serializer is built each time element 1 appears, from the serial name
                // and LiveSynchronizationMethod.values(). serialize uses the same pair, so both
                // directions agree.
                KSerializer enumSerializer = z6.b_2.t("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values());
                // Both branches call decodeSerializableElement and set bit 2. They differ only in
                // whether null or the earlier method is passed as the previous value.
                if (liveSynchronizationMethod2 == null) {
                    liveSynchronizationMethod2 = (LiveSynchronizationMethod) nested.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, enumSerializer, null);
                    i = i2 | 2;
                } else {
                    liveSynchronizationMethod2 = (LiveSynchronizationMethod) nested.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, enumSerializer, liveSynchronizationMethod2);
                    i = i2 | 2;
                }
                i2 = i;
            }
        }
        nested.endStructure(pluginGeneratedSerialDescriptor);
        // 3 stands for bits 1 and 2. Example: if only source was read, i2 = 1 and 3 & 1 = 1, not
        // 3, so xg.z1_2.q runs and throw null follows. With both elements read, i2 = 3 and the
        // entry is built.
        if (3 != (i2 & 3)) {
            xg.z1_2.q(i2, 3, pluginGeneratedSerialDescriptor);
            throw null;
        }
        return new SynchronizationConfigEntry(str, liveSynchronizationMethod2);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SynchronizationConfigEntry value = (SynchronizationConfigEntry) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        z6.b_2 elementValueWriter = new z6.b_2(null, encoder.beginStructure(pluginGeneratedSerialDescriptor));
        elementValueWriter.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.source);
        elementValueWriter.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, z6.b_2.t("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values()), value.method);
        elementValueWriter.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
