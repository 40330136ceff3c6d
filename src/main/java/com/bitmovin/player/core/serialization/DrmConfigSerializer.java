/*
 * Maps DrmConfig objects to a DrmConfigSurrogate and back, with the surrogate's serializer doing
 * the actual encoding. On decode, a non-null entries list produces a ClearKeyConfig. Otherwise a
 * WidevineConfig is built from the license URL and headers in the surrogate's clearKeyConfig
 * container, with the header pairs turned into a map. isLicenseRenewable is copied onto the config
 * only when the surrogate carries a value. On encode, a ClearKeyConfig passes its entries, and any
 * other DrmConfig passes its license URL and headers.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import surrogate.DrmConfigContainer;
import surrogate.DrmConfigSurrogate;
import surrogate.HttpHeader;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DrmConfigSerializer implements KSerializer {
    public static final DrmConfigSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        DrmConfigSerializer serializer = new DrmConfigSerializer();
        INSTANCE = serializer;
        // The descriptor is built from the surrogate serializer's descriptor, so it follows the
        // shape that is actually read and written.
        descriptor = new qp.h_2(DrmConfigSurrogate.Companion.serializer().getDescriptor());
    }

    private DrmConfigSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        DrmConfigSurrogate validateValue = (DrmConfigSurrogate) decoder.decodeSerializableValue(DrmConfigSurrogate.Companion.serializer());
        List entries = validateValue.entries;
        Boolean isLicenseRenewable = validateValue.isLicenseRenewable;
        // The choice depends on entries being non-null, not on it being non-empty. For example, an
        // empty list still yields a ClearKeyConfig with no entries.
        if (entries != null) {
            ClearKeyConfigEntry[] entryArray = (ClearKeyConfigEntry[]) validateValue.entries.toArray(new ClearKeyConfigEntry[0]);
            DrmConfig drmConfig = new ClearKeyConfig(Arrays.copyOf(entryArray, entryArray.length));
            if (isLicenseRenewable != null) {
                drmConfig.isLicenseRenewable = isLicenseRenewable;
            }
            return drmConfig;
        } else {
            DrmConfigContainer validateValue2 = validateValue.clearKeyConfig;
            // If the container is null, the WidevineConfig gets a null license URL and, further
            // down, null headers.
            DrmConfig config = new WidevineConfig(validateValue2 == null ? null : validateValue2.licenseUrl);
            Map httpHeaders = null;

            if (validateValue2 != null) {
                Iterable headers = validateValue2.headers;
                if (headers != null) {
                    // The capacity is sized from the header count, or 10 if the header source is
                    // not a Collection, and is never below 16. For example, 3 headers give a
                    // computed capacity under 16, so 16 is used.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(headers, 10));
                    Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (HttpHeader header : (Iterable<HttpHeader>) headers) {
                        // If two headers share a name, the later value replaces the earlier one,
                        // while LinkedHashMap keeps the position of the first insertion.
                        map.put(header.name, header.value);
                    }
                    httpHeaders = kotlin.collections.MapsKt.toMutableMap(map);
                }
            }

            // This is null whenever the container or its header list is absent.
            config.httpHeaders = httpHeaders;
            if (isLicenseRenewable != null) {
                config.isLicenseRenewable = isLicenseRenewable;
            }
            return config;
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DrmConfig config = (DrmConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(config, "value");
        DrmConfigSurrogate it;
        if (config instanceof ClearKeyConfig) {
            // The ClearKey path sends a null URL and null headers, so decoding takes the entries
            // branch again.
            it = new DrmConfigSurrogate(null, null, java.util.Arrays.asList(((ClearKeyConfig) config).entries), config.isLicenseRenewable);
        } else {
            // Every non-ClearKey config takes this path, carrying its license URL and header map.
            it = new DrmConfigSurrogate(config.licenseUrl, config.httpHeaders, null, config.isLicenseRenewable);
        }
        encoder.encodeSerializableValue(DrmConfigSurrogate.Companion.serializer(), it);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
