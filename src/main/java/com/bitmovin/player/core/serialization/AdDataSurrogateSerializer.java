/*
 * Converts AdDataSurrogate values to and from a 21-element serial form. The static block creates
 * the singleton and its descriptor, listing element names in index order. d, a and b all address
 * elements by the same indices 0 to 20, and they take the serializers for the complex elements
 * from AdDataSurrogate.childSerializers. Decoding fills locals from whatever elements arrive,
 * tracks each one in a bit mask and hands the mask plus all values to the surrogate constructor
 * without checking completeness here. Encoding writes all 21 elements in index order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.AdPricing;
import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import surrogate.AdDataSurrogate;

public final class AdDataSurrogateSerializer implements sp.f0_2 {
    public static final AdDataSurrogateSerializer INSTANCE;
    public static final sp.g1_2 descriptor;

    private AdDataSurrogateSerializer() {
    }

    static {
        // The instance is created first so that it can be passed to the descriptor constructor
        // along with the element count 21, which has to equal the number of j calls that follow.
        AdDataSurrogateSerializer instance = new AdDataSurrogateSerializer();
        INSTANCE = instance;
        sp.g1_2 pluginGeneratedSerialDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.AdDataSurrogate", instance, 21);
        // The position of each j call here is the index used by the cases in a, by the writes in b
        // and by the slots in d, so mimeType is 0 and survey is 20; adding or reordering an
        // element means changing all four places.
        pluginGeneratedSerialDescriptor.j("mimeType", false);
        pluginGeneratedSerialDescriptor.j("bitrate", false);
        pluginGeneratedSerialDescriptor.j("minBitrate", false);
        pluginGeneratedSerialDescriptor.j("maxBitrate", false);
        pluginGeneratedSerialDescriptor.j("dealId", false);
        pluginGeneratedSerialDescriptor.j("traffickingParameters", false);
        pluginGeneratedSerialDescriptor.j("adTitle", false);
        pluginGeneratedSerialDescriptor.j("adSystem", false);
        pluginGeneratedSerialDescriptor.j("wrapperAdIds", false);
        pluginGeneratedSerialDescriptor.j("wrapperAdSystems", false);
        pluginGeneratedSerialDescriptor.j("wrapperCreativeIds", false);
        pluginGeneratedSerialDescriptor.j("adDescription", false);
        pluginGeneratedSerialDescriptor.j("advertiser", false);
        pluginGeneratedSerialDescriptor.j("apiFramework", false);
        pluginGeneratedSerialDescriptor.j("creative", false);
        pluginGeneratedSerialDescriptor.j("mediaFileId", false);
        pluginGeneratedSerialDescriptor.j("delivery", false);
        pluginGeneratedSerialDescriptor.j("codec", false);
        pluginGeneratedSerialDescriptor.j("minSuggestedDuration", false);
        pluginGeneratedSerialDescriptor.j("pricing", false);
        pluginGeneratedSerialDescriptor.j("survey", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final pp.c[] d() {
        // Array slot n serves element n and lines up with the casts in a: sp.r1_2.a is used for
        // String elements, sp.m0_2.a for the three Integer bitrates and sp.x_2.a for the Double
        // minSuggestedDuration. Only slots 8, 9 and 10 (wrapperAdIds, wrapperAdSystems,
        // wrapperCreativeIds) are used as they are; every other slot passes through pc.f_2.h.
        // Those same three are read with reader.p in a and written with elementWriter.E in b.
        pp.c[] serializers = AdDataSurrogate.childSerializers;
        return new pp.c[]{pc.f_2.h(sp.r1_2.a), pc.f_2.h(sp.m0_2.a), pc.f_2.h(sp.m0_2.a), pc.f_2.h(sp.m0_2.a), pc.f_2.h(sp.r1_2.a), pc.f_2.h(sp.r1_2.a), pc.f_2.h(sp.r1_2.a), pc.f_2.h(serializers[7]), serializers[8], serializers[9], serializers[10], pc.f_2.h(sp.r1_2.a), pc.f_2.h(serializers[12]), pc.f_2.h(sp.r1_2.a), pc.f_2.h(serializers[14]), pc.f_2.h(sp.r1_2.a), pc.f_2.h(serializers[16]), pc.f_2.h(sp.r1_2.a), pc.f_2.h(sp.x_2.a), pc.f_2.h(serializers[19]), pc.f_2.h(serializers[20])};
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 desc = descriptor;
        rp.a_2 reader = decoder.c(desc);
        pp.c[] serializers = AdDataSurrogate.childSerializers;
        reader.l();
        String[] wrapperAdIds = null;
        List wrapperAdSystems = null;
        List wrapperCreativeIds = null;
        String adDescription = null;
        AdSystem adSystem = null;
        MediaFileDeliveryType delivery = null;
        String codec = null;
        Double minSuggestedDuration = null;
        AdPricing pricing = null;
        AdSurvey survey = null;
        String mimeType = null;
        Integer bitrate = null;
        Integer minBitrate = null;
        Integer maxBitrate = null;
        String dealId = null;
        String traffickingParameters = null;
        String adTitle = null;
        Advertiser advertiser = null;
        String mediaFileId = null;
        Creative creative = null;
        String apiFramework = null;
        // one bit per decoded element
        int fieldsMask = 0;
        boolean reading = true;
        // Elements are taken in whatever order the reader reports them, and each case sets bit 1
        // << index; reading only mimeType, dealId and survey gives 1 + 16 + 1048576 = 1048593.
        while (reading) {
            int index = reader.i(desc);
            switch (index) {
                // -1 ends the loop; any element that was never reported keeps its null start
                // value, and its bit stays clear.
                case -1:
                    reading = false;
                    break;
                case 0:
                    mimeType = (String) reader.t(desc, 0, sp.r1_2.a, mimeType);
                    fieldsMask |= 1;
                    break;
                case 1:
                    bitrate = (Integer) reader.t(desc, 1, sp.m0_2.a, bitrate);
                    fieldsMask |= 2;
                    break;
                case 2:
                    minBitrate = (Integer) reader.t(desc, 2, sp.m0_2.a, minBitrate);
                    fieldsMask |= 4;
                    break;
                case 3:
                    maxBitrate = (Integer) reader.t(desc, 3, sp.m0_2.a, maxBitrate);
                    fieldsMask |= 8;
                    break;
                case 4:
                    dealId = (String) reader.t(desc, 4, sp.r1_2.a, dealId);
                    fieldsMask |= 16;
                    break;
                case 5:
                    traffickingParameters = (String) reader.t(desc, 5, sp.r1_2.a, traffickingParameters);
                    fieldsMask |= 32;
                    break;
                case 6:
                    adTitle = (String) reader.t(desc, 6, sp.r1_2.a, adTitle);
                    fieldsMask |= 64;
                    break;
                case 7:
                    adSystem = (AdSystem) reader.t(desc, 7, serializers[7], adSystem);
                    fieldsMask |= 128;
                    break;
                case 8:
                    // Indices 8 to 10 are read through reader.p rather than reader.t, matching the
                    // three slots in d that skip pc.f_2.h.
                    wrapperAdIds = (String[]) reader.p(desc, 8, serializers[8], wrapperAdIds);
                    fieldsMask |= 256;
                    break;
                case 9:
                    wrapperAdSystems = (List) reader.p(desc, 9, serializers[9], wrapperAdSystems);
                    fieldsMask |= 512;
                    break;
                case 10:
                    wrapperCreativeIds = (List) reader.p(desc, 10, serializers[10], wrapperCreativeIds);
                    fieldsMask |= 1024;
                    break;
                case 11:
                    adDescription = (String) reader.t(desc, 11, sp.r1_2.a, adDescription);
                    fieldsMask |= 2048;
                    break;
                case 12:
                    advertiser = (Advertiser) reader.t(desc, 12, serializers[12], advertiser);
                    fieldsMask |= 4096;
                    break;
                case 13:
                    apiFramework = (String) reader.t(desc, 13, sp.r1_2.a, apiFramework);
                    fieldsMask |= 8192;
                    break;
                case 14:
                    creative = (Creative) reader.t(desc, 14, serializers[14], creative);
                    fieldsMask |= 16384;
                    break;
                case 15:
                    mediaFileId = (String) reader.t(desc, 15, sp.r1_2.a, mediaFileId);
                    fieldsMask |= 32768;
                    break;
                case 16:
                    delivery = (MediaFileDeliveryType) reader.t(desc, 16, serializers[16], delivery);
                    fieldsMask |= 65536;
                    break;
                case 17:
                    codec = (String) reader.t(desc, 17, sp.r1_2.a, codec);
                    fieldsMask |= 131072;
                    break;
                case 18:
                    minSuggestedDuration = (Double) reader.t(desc, 18, sp.x_2.a, minSuggestedDuration);
                    fieldsMask |= 262144;
                    break;
                case 19:
                    pricing = (AdPricing) reader.t(desc, 19, serializers[19], pricing);
                    fieldsMask |= 524288;
                    break;
                case 20:
                    survey = (AdSurvey) reader.t(desc, 20, serializers[20], survey);
                    fieldsMask |= 1048576;
                    break;
                default:
                    // An index outside 0 to 20 has no element in the descriptor and aborts
                    // decoding.
                    throw new UnknownFieldException(index);
            }
        }
        reader.b(desc);
        // The mask is not checked here; a complete input sets all 21 bits (2097151), and the
        // constructor receives whatever subset was actually set along with the values.
        return new AdDataSurrogate(fieldsMask, mimeType, bitrate, minBitrate, maxBitrate, dealId, traffickingParameters, adTitle, adSystem, wrapperAdIds, wrapperAdSystems, wrapperCreativeIds, adDescription, advertiser, apiFramework, creative, mediaFileId, delivery, codec, minSuggestedDuration, pricing, survey);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        AdDataSurrogate adData = (AdDataSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(adData, "value");
        sp.g1_2 desc = descriptor;
        rp.b_2 writer = encoder.c(desc);
        AdDataSurrogateCompanion companion = AdDataSurrogate.Companion;
        sp.r1_2 stringSerializer = sp.r1_2.a;
        // Writes go in index order 0 to 20, matching the descriptor, and each write uses the same
        // serializer that occupies its slot in d.
        writer.p(desc, 0, stringSerializer, adData.getMimeType());
        sp.m0_2 intSerializer = sp.m0_2.a;
        writer.p(desc, 1, intSerializer, adData.getBitrate());
        writer.p(desc, 2, intSerializer, adData.getMinBitrate());
        writer.p(desc, 3, intSerializer, adData.getMaxBitrate());
        writer.p(desc, 4, stringSerializer, adData.getDealId());
        writer.p(desc, 5, stringSerializer, adData.traffickingParameters);
        writer.p(desc, 6, stringSerializer, adData.getAdTitle());
        pp.c[] serializers = AdDataSurrogate.childSerializers;
        writer.p(desc, 7, serializers[7], adData.getAdSystem());
        // The writer is viewed as z6.b_2 for indices 8 to 10, which go through E instead of p,
        // mirroring how a reads those three through reader.p.
        z6.b_2 elementWriter = (z6.b_2) writer;
        elementWriter.E(desc, 8, serializers[8], adData.getWrapperAdIds());
        elementWriter.E(desc, 9, serializers[9], adData.wrapperAdSystems);
        elementWriter.E(desc, 10, serializers[10], adData.wrapperCreativeIds);
        writer.p(desc, 11, stringSerializer, adData.getAdDescription());
        writer.p(desc, 12, serializers[12], adData.getAdvertiser());
        writer.p(desc, 13, stringSerializer, adData.getApiFramework());
        writer.p(desc, 14, serializers[14], adData.getCreative());
        writer.p(desc, 15, stringSerializer, adData.getMediaFileId());
        writer.p(desc, 16, serializers[16], adData.delivery);
        writer.p(desc, 17, stringSerializer, adData.getCodec());
        writer.p(desc, 18, sp.x_2.a, adData.getMinSuggestedDuration());
        writer.p(desc, 19, serializers[19], adData.getPricing());
        writer.p(desc, 20, serializers[20], adData.getSurvey());
        writer.b(desc);
    }

    @Override
    public final void c() {
    }
}
