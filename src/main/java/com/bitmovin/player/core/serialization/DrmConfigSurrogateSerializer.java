/*
 * Reads and writes DrmConfigSurrogate as three optional, nullable elements: isLicenseRenewable,
 * widevine (a DrmConfigContainer) and clearkey (a list). Decoding gathers elements in any order
 * into a bitmask and hands the mask and values to the surrogate's constructor. Encoding skips any
 * element whose value equals its default, unless shouldEncodeElementDefault asks for defaults. The
 * widevine default is rebuilt from the surrogate's license URL and headers. childSerializers
 * exposes nullable versions of the three element serializers.
 */
package com.bitmovin.player.core.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import surrogate.DrmConfigContainer;
import surrogate.DrmConfigSurrogate;
import surrogate.HttpHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DrmConfigSurrogateSerializer implements GeneratedSerializer {
    public static final DrmConfigSurrogateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private DrmConfigSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder nested = decoder.beginStructure(descriptor2);
        // The list serializer comes from the surrogate class's own array; index 2 is used for the
        // clearkey element in every method here.
        KSerializer[] childSerializers = DrmConfigSurrogate.childSerializers;
        nested.decodeSequentially();
        boolean cursor = true;
        // Bitmask of elements seen: 1 for isLicenseRenewable, 2 for widevine, 4 for clearkey.
        int data_entries_backing = 0;
        List entries_entries_backing = null;
        DrmConfigContainer drmConfigBacking = null;
        Boolean renewable_isLicenseRenewable_backing = null;
        while (cursor) {
            int index = nested.decodeElementIndex(descriptor2);
            if (index == -1) {
                cursor = false;
            } else {
                if (index != 0) {
                    if (index == 1) {
                        // Passing the earlier value lets a repeated widevine element decode with
                        // its old value.
                        drmConfigBacking = (DrmConfigContainer) nested.decodeNullableSerializableElement(descriptor2, 1, DrmConfigContainerSerializer.INSTANCE, drmConfigBacking);
                        data_entries_backing |= 2;
                    } else {
                        if (index != 2) {
                            // The descriptor has only indices 0 to 2.
                            throw new UnknownFieldException(index);
                        }
                        entries_entries_backing = (List) nested.decodeNullableSerializableElement(descriptor2, 2, childSerializers[2], entries_entries_backing);
                        data_entries_backing |= 4;
                    }
                } else {
                    renewable_isLicenseRenewable_backing = (Boolean) nested.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, renewable_isLicenseRenewable_backing);
                    data_entries_backing |= 1;
                }
            }
        }
        nested.endStructure(descriptor2);
        // Every element is optional, so no mask check is made before construction.
        return new DrmConfigSurrogate(data_entries_backing, renewable_isLicenseRenewable_backing, drmConfigBacking, entries_entries_backing);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DrmConfigSurrogate surrogate = (DrmConfigSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(surrogate, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);

        Boolean isLicenseRenewable = surrogate.isLicenseRenewable;
        // The skip case is a null value. So null is omitted unless defaults are requested, and a
        // non-null Boolean is always written.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || isLicenseRenewable != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, isLicenseRenewable);
        }

        boolean encodeAll = composite.shouldEncodeElementDefault(descriptor2, 1);
        List clearKeyConfigEntries = surrogate.clearKeyConfigEntries;
        DrmConfigContainer clearKeyConfig = surrogate.clearKeyConfig;
        boolean encodeWidevine;
        // The default only needs rebuilding when the encoder has not asked for every default.
        if (!encodeAll) {
            // The default element is built from the license URL and headers when no clear key entries are set
            ArrayList headerList = null;
            Object defaultContainer = null;
            // When clear key entries are set, the default stays null, so any non-null container
            // gets written.
            if (clearKeyConfigEntries == null) {
                Map httpHeaders = surrogate.httpHeaders;
                if (httpHeaders != null) {
                    // Header map entries become HttpHeader objects in map iteration order. For
                    // example, {"A":"1"} becomes [HttpHeader("A","1")].
                    headerList = new ArrayList<>(httpHeaders.size());
                    for (Map.Entry entry : (Set<Map.Entry>) httpHeaders.entrySet()) {
                        headerList.add(new HttpHeader((String) entry.getKey(), (String) entry.getValue()));
                    }
                }
                defaultContainer = new DrmConfigContainer(surrogate.licenseUrl, headerList);
            }
            // Intrinsics.areEqual is null-safe. A container equal to one built from the same URL
            // and headers is skipped, and both values being null also counts as equal.
            encodeWidevine = !Intrinsics.areEqual(clearKeyConfig, defaultContainer);
        } else {
            encodeWidevine = true;
        }
        if (encodeWidevine) {
            composite.encodeNullableSerializableElement(descriptor2, 1, DrmConfigContainerSerializer.INSTANCE, clearKeyConfig);
        }

        // The clearkey element is written when entries differs from clearKeyConfigEntries. For
        // example, both null means it is skipped unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(surrogate.entries, clearKeyConfigEntries)) {
            composite.encodeNullableSerializableElement(descriptor2, 2, DrmConfigSurrogate.childSerializers[2], surrogate.entries);
        }

        composite.endStructure(descriptor2);
    }

    public final void c() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer entriesSerializer = DrmConfigSurrogate.childSerializers[2];
        // The nullable wrappers match the nullable element reads and writes used in deserialize
        // and serialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DrmConfigContainerSerializer.INSTANCE), BuiltinSerializersKt.getNullable(entriesSerializer)};
    }

    static {
        DrmConfigSurrogateSerializer serializer = new DrmConfigSurrogateSerializer();
        INSTANCE = serializer;

        // The serializer is passed in, so INSTANCE is created first. The names isLicenseRenewable,
        // widevine and clearkey take indices 0 to 2, and each is flagged optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DrmConfigSurrogate", serializer, 3);
        serialDescriptor.addElement("isLicenseRenewable", true);
        serialDescriptor.addElement("widevine", true);
        serialDescriptor.addElement("clearkey", true);

        descriptor = serialDescriptor;
    }
}
