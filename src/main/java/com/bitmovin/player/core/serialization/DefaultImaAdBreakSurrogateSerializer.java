/*
 * Encodes and decodes DefaultImaAdBreakSurrogate as a nine-element structure whose layout is fixed
 * once in the static descriptor. deserialize reads elements in whatever order the decoder reports
 * them, keeps each in a local and sets one mask bit per index. It then hands the mask and all
 * values to the surrogate's constructor without checking which elements were read. serialize
 * writes elements 0 to 7 unconditionally and writes element 8, ads, only when a condition holds.
 * The serializers for indices 3, 6 and 8 come from DefaultImaAdBreakSurrogate.childSerializers,
 * which all three methods share.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdTag;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import surrogate.DefaultImaAdBreakSurrogate;

public final class DefaultImaAdBreakSurrogateSerializer implements GeneratedSerializer {

    public static final DefaultImaAdBreakSurrogateSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DefaultImaAdBreakSurrogateSerializer defaultImaAdBreakSurrogateSerializer = new DefaultImaAdBreakSurrogateSerializer();
        INSTANCE = defaultImaAdBreakSurrogateSerializer;
        // Indices 0 to 8 follow the order of the addElement calls below, and the count 9 must
        // match the number of calls. Only ads is added with true, which marks it optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DefaultImaAdBreakSurrogate", defaultImaAdBreakSurrogateSerializer, 9);
        pluginGeneratedSerialDescriptor.addElement("replaceContentDuration", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("scheduleTime", false);
        pluginGeneratedSerialDescriptor.addElement("fallbackTags", false);
        pluginGeneratedSerialDescriptor.addElement("position", false);
        pluginGeneratedSerialDescriptor.addElement("skippableAfter", false);
        pluginGeneratedSerialDescriptor.addElement("tag", false);
        pluginGeneratedSerialDescriptor.addElement("currentFallbackIndex", false);
        pluginGeneratedSerialDescriptor.addElement("ads", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private DefaultImaAdBreakSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder nested = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // This is the same array that serialize and childSerializers use; only slots 3, 6 and 8
        // are read here.
        KSerializer[] kSerializerArr = DefaultImaAdBreakSurrogate.childSerializers;
        nested.decodeSequentially();
        boolean z = true;
        Double d4 = null;
        Integer num2 = null;
        List list2 = null;
        String str3 = null;
        String str4 = null;
        Double d5 = null;
        AdTag adTag2 = null;
        AdTag[] adTagArr2 = null;
        // The primitive scheduleTime starts at 0.0. If element 2 is absent it stays 0.0, and its
        // mask bit, 4, stays clear.
        double d6 = 0.0d;
        // bit mask of the elements that were read
        int i3 = 0;
        // Each case stores its value and sets bit 1 << index. Example: reading indices 0, 1 and 2
        // gives i3 = 1 | 2 | 4 = 7. All eight required elements give 255, and adding ads gives
        // 511.
        while (z) {
            int readTag = nested.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (readTag) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Elements 0, 5 and 7 are nullable boxed values, so a null in the input is
                    // kept as null and still sets its bit.
                    d5 = (Double) nested.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, DoubleSerializer.INSTANCE, d5);
                    i3 |= 1;
                    break;
                case 1:
                    str4 = nested.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i3 |= 2;
                    break;
                case 2:
                    d6 = nested.decodeDoubleElement(pluginGeneratedSerialDescriptor, 2);
                    i3 |= 4;
                    break;
                case 3:
                    // Uses the shared child serializer in slot 3 and passes the array read so far
                    // as the previous value.
                    adTagArr2 = (AdTag[]) nested.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], adTagArr2);
                    i3 |= 8;
                    break;
                case 4:
                    str3 = nested.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    i3 |= 16;
                    break;
                case 5:
                    d4 = (Double) nested.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, DoubleSerializer.INSTANCE, d4);
                    i3 |= 32;
                    break;
                case 6:
                    adTag2 = (AdTag) nested.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, kSerializerArr[6], adTag2);
                    i3 |= 64;
                    break;
                case 7:
                    num2 = (Integer) nested.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, IntSerializer.INSTANCE, num2);
                    i3 |= 128;
                    break;
                case 8:
                    list2 = (List) nested.decodeSerializableElement(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], list2);
                    i3 |= 256;
                    break;
                default:
                    // Any index beyond 8, or a negative code from the decoder other than -1,
                    // aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(readTag);
            }
        }
        nested.endStructure(pluginGeneratedSerialDescriptor);
        // The mask is passed unchecked as the first argument, followed by the nine values in index
        // order. Reordering these arguments could silently mix same-typed values such as d5 and
        // d4.
        return new DefaultImaAdBreakSurrogate(i3, d5, str4, d6, adTagArr2, str3, d4, adTag2, num2, list2);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        DefaultImaAdBreakSurrogate value = (DefaultImaAdBreakSurrogate) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginNested = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        DefaultImaAdBreakSurrogateCompanion companion = DefaultImaAdBreakSurrogate.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // z decides whether ads is written. It starts true and turns false only when
        // elementValueWriter.r returns false and getAds() equals an empty ArrayList. Example: an
        // empty ads list with r false is omitted. A null ads list fails areEqual, so it is
        // encoded.
        boolean z = true;
        // Nullable element 0 goes through encodeNullableSerializableElement, which accepts a null
        // replaceContentDuration. The non-null id and scheduleTime at indices 1 and 2 use the
        // primitive element calls.
        beginNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, doubleSerializer, value.getReplaceContentDuration());
        // This is the same encoder seen as an z6.b_2. The cast throws
        // ClassCastException for any other encoder type.
        z6.b_2 elementValueWriter = new z6.b_2(null, beginNested);
        beginNested.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.getId());
        beginNested.encodeDoubleElement(pluginGeneratedSerialDescriptor, 2, value.getScheduleTime());
        KSerializer[] kSerializerArr = DefaultImaAdBreakSurrogate.childSerializers;
        // fallbackTags and skippableAfter are read as fields, while the others go through getters.
        // Serializer slots 3 and 6 must match the types these values hold.
        beginNested.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], value.fallbackTags);
        beginNested.encodeStringElement(pluginGeneratedSerialDescriptor, 4, value.getPosition());
        beginNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, doubleSerializer, value.skippableAfter);
        beginNested.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, kSerializerArr[6], value.getTag());
        beginNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, IntSerializer.INSTANCE, value.getCurrentFallbackIndex());
        // the optional ads element is skipped while it still holds its empty default
        if (!elementValueWriter.r(pluginGeneratedSerialDescriptor) && Intrinsics.areEqual(value.getAds(), new ArrayList())) {
            z = false;
        }
        if (z) {
            beginNested.encodeSerializableElement(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], value.getAds());
        }
        beginNested.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final void c() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = DefaultImaAdBreakSurrogate.childSerializers;
        KSerializer nullable = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Returns one serializer per element in descriptor order: nullable Double, String, Double,
        // slot 3, String, nullable Double, slot 6, nullable Int, slot 8. These match the types
        // deserialize reads at each index.
        return new KSerializer[]{nullable, stringSerializer, DoubleSerializer.INSTANCE, kSerializerArr[3], stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), kSerializerArr[6], kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kSerializerArr[8]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
