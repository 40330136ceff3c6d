/*
 * Encodes a RemoteControlConfig into a flat run of string elements; decoding always throws. An
 * offset of 1 or 0 is chosen first. A descriptor is then built for this call from a
 * RemoteControlConfigSurrogateLambda given that choice and the config, and each string is written
 * against it at its index. The structure itself is opened and closed with a descriptor that wraps
 * the surrogate's.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.casting.RemoteControlConfig;

import surrogate.RemoteControlConfigSurrogate;
import surrogate.RemoteControlConfigSurrogateLambda;

/**
 * Custom serializer for the [RemoteControlConfig] class. It encodes the receiver
 * stylesheet URL, unless the custom data already holds that key, followed by the
 * custom data values as string elements.
 *
 * The serializer only supports encoding. Deserialization is not implemented.
 */
public final class RemoteControlConfigSerializer implements pp.c {
    
    public static final RemoteControlConfigSerializer INSTANCE;
    public static final qp.g_2 descriptor;

    static {
        RemoteControlConfigSerializer instance = new RemoteControlConfigSerializer();
        INSTANCE = instance;
        descriptor = new qp.h_2(RemoteControlConfigSurrogate.Companion.serializer().getDescriptor());
    }

    private RemoteControlConfigSerializer() {
        super();
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(
            decoder,
            "decoder",
            "Deserializing RemoteControlConfig not implemented"
        );
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        RemoteControlConfig config = (RemoteControlConfig)value;
        int offset;
        qp.h_2 resultDescriptor;
        // If the URL is set and customData lacks "receiverStylesheetUrl", offset is 1 and the URL
        // takes index 0; otherwise offset is 0 and the customData values start at index 0.
        if (config.receiverStylesheetUrl != null && !config.customData.containsKey("receiverStylesheetUrl")) {
            offset = 1;
        } else {
            offset = 0;
        }
        resultDescriptor = xg.z1_2.e(
            "RemoteControlConfigSerializer",
                new qp.g_2[0],
            new RemoteControlConfigSurrogateLambda(
                    offset != 0, config
            )
        );
        qp.g_2 surrogateDescriptor = new qp.h_2(RemoteControlConfigSurrogate.Companion.serializer().getDescriptor());
        z6.b_2 writer = (z6.b_2)encoder.c(surrogateDescriptor);
        if (offset != 0) {
            String url = String.valueOf(config.receiverStylesheetUrl);
            writer.F(resultDescriptor, 0, url);
        }

        int position = 0;
        // Only values are written, in keySet order. With offset 1 and customData {a=x, b=y}
        // iterating a then b, x goes to index 1 and y to index 2. A null value becomes the string
        // "null" through String.valueOf.
        for (Object element : config.customData.keySet()) {
            int index = position++;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }

            String key = (String) element;
            String entryValue = String.valueOf(config.customData.get(key));
            writer.F(resultDescriptor, index + offset, entryValue);
        }
        writer.b(surrogateDescriptor);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
