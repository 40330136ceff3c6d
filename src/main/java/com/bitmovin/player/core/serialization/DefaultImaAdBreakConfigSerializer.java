/*
 * Turns an AdBreakConfig2 into a DefaultImaAdBreakConfigSurrogate and encodes it with the
 * surrogate's serializer; reading is unsupported. The surrogate receives replaceContentDuration,
 * id, fallbackTags, position and tag from the config, with skippableAfter always null.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdTag;

import com.bitmovin.player.core.ima.AdBreakConfig2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import surrogate.DefaultImaAdBreakConfigSurrogate;


public final class DefaultImaAdBreakConfigSerializer implements KSerializer {
    public static final DefaultImaAdBreakConfigSerializer INSTANCE = new DefaultImaAdBreakConfigSerializer();
    /**
     * Built from the surrogate serializer's descriptor via qp.h_2.
     */
    public static final SerialDescriptor descriptor = new qp.h_2(DefaultImaAdBreakConfigSurrogate.Companion.serializer().getDescriptor());

    private DefaultImaAdBreakConfigSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Always throws the exception built by l5.c.j; no decoding is attempted.
        throw l5.c.j(decoder, "decoder", "Deserializing DefaultImaAdBreakConfig is not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be an AdBreakConfig2; anything else fails with ClassCastException here.
        AdBreakConfig2 adBreakConfig2 = (AdBreakConfig2) obj;
        String str = adBreakConfig2.id;
        String str2 = adBreakConfig2.position;
        Double d = adBreakConfig2.scheduleTime;
        AdTag adTag = adBreakConfig2.tag;
        // The surrogate gets the primary tag and the fallback array as separate constructor
        // arguments.
        AdTag[] adTagArr = adBreakConfig2.fallbackTags;
        Object companion = DefaultImaAdBreakConfigSurrogate.Companion;
        // The surrogate's order: replaceContentDuration, id, fallbackTags, position,
        // skippableAfter, tag; it has no element for the schedule time.
        encoder.encodeSerializableValue(DefaultImaAdBreakConfigSurrogate.Companion.serializer(), new DefaultImaAdBreakConfigSurrogate(adBreakConfig2.replaceContentDuration, str, adTagArr, str2, null, adTag));
    }
}
