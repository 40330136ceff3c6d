/*
 * Models a wrapper ad as sixteen final fields: ids and flags, ad system, impression and error
 * lists, pricing, creatives, a tag URI string, viewability and verification data, and parameters.
 * The constructor first passes five of its arguments, with their names, to c1.u, then stores every
 * argument as given. getSequence serves the Ad interface. equals, hashCode and toString walk the
 * fields in the same declaration order, so a field added later must be added to all three.
 */
package com.bitmovin.vastclient.internal.model;

import ag.c1;

import androidx.emoji2.text.flatbuffer.a_2;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

import java.util.List;

@InternalPlayerApi
public final class Wrapper implements Ad {

    public final String id;

    /**
     * Boxed, so it can be null. A null value contributes 0 to hashCode instead of Boolean's own
     * hash.
     */
    public final Boolean conditionalAd;

    public final Integer sequence;

    public final AdSystem adSystem;

    public final List impressions;

    public final List errors;

    public final Pricing pricing;

    public final List creatives;

    public final String vastAdTagUri;

    /**
     * A primitive flag that can never be null. equals compares it with == and hashCode passes it
     * to a_2.k.
     */
    public final boolean followAdditionalWrappers;

    public final boolean allowMultipleAds;

    public final Boolean fallbackOnNoAd;

    /**
     * Unlike the other object fields, equals compares adType by reference with ==, not through
     * c1.k.
     */
    public final AdType adType;

    public final ViewableImpression viewableImpression;

    public final List adVerifications;

    public final AdParameters adParameters;

    public Wrapper(String id, Boolean conditionalAd, Integer sequence, AdSystem adSystem,
                   List impressions, List errors, Pricing pricing,
                   List creatives, String vastAdTagUri, boolean followAdditionalWrappers,
                   boolean allowMultipleAds, Boolean fallbackOnNoAd, AdType adType,
                   ViewableImpression viewableImpression, List adVerifications,
                   AdParameters adParameters) {

        // Only adSystem, impressions, errors, vastAdTagUri and adVerifications go through c1.u.
        // The other reference arguments are stored without that call.
        c1.u(adSystem, "adSystem");
        c1.u(impressions, "impressions");
        c1.u(errors, "errors");
        c1.u(vastAdTagUri, "vastAdTagUri");
        c1.u(adVerifications, "adVerifications");
        this.id = id;
        this.conditionalAd = conditionalAd;
        this.sequence = sequence;
        this.adSystem = adSystem;
        this.impressions = impressions;
        this.errors = errors;
        this.pricing = pricing;
        this.creatives = creatives;
        this.vastAdTagUri = vastAdTagUri;
        this.followAdditionalWrappers = followAdditionalWrappers;
        this.allowMultipleAds = allowMultipleAds;
        this.fallbackOnNoAd = fallbackOnNoAd;
        this.adType = adType;
        this.viewableImpression = viewableImpression;
        this.adVerifications = adVerifications;
        this.adParameters = adParameters;
    }

    @Override
    public final Integer getSequence() {
        return this.sequence;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Worked example: with id null, conditionalAd true (hash 1231) and sequence 2, the values
        // are hashCode = 0, hashCode2 = 1231 * 31 = 38161, and hashCode3 = (38161 + 2) * 31 =
        // 1183053.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.conditionalAd;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num = this.sequence;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        // adSystem.hashCode() has no null guard, so hashing relies on a non-null adSystem.
        int hashCode4 = (this.adSystem.hashCode() + hashCode3) * 31;
        int j = a_2.j(this.impressions, hashCode4, 31);
        int j2 = a_2.j(this.errors, j, 31);
        Pricing pricing = this.pricing;
        int hashCode5 = (j2 + (pricing == null ? 0 : pricing.hashCode())) * 31;
        int j3 = a_2.j(this.creatives, hashCode5, 31);
        int h = a_2.h(this.vastAdTagUri, j3, 31);
        int k = a_2.k(this.followAdditionalWrappers, h, 31);
        int k2 = a_2.k(this.allowMultipleAds, k, 31);
        Boolean bool2 = this.fallbackOnNoAd;
        int hashCode6 = (k2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        AdType adType = this.adType;
        int hashCode7 = (hashCode6 + (adType == null ? 0 : adType.hashCode())) * 31;
        ViewableImpression viewableImpression = this.viewableImpression;
        int hashCode8 = (hashCode7 + (viewableImpression == null ? 0 : viewableImpression.hashCode())) * 31;
        int j4 = a_2.j(this.adVerifications, hashCode8, 31);
        AdParameters adParameters = this.adParameters;
        // The last term is added without a further multiply by 31, so adParameters shifts the
        // result by its own hash, or by 0 when null.
        return j4 + (adParameters != null ? adParameters.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Wrapper)) {
            return false;
        }

        Wrapper wrapper = (Wrapper) other;
        // The && chain stops at the first field that differs, checking in declaration order.
        return c1.k(this.id, wrapper.id) && c1.k(this.conditionalAd, wrapper.conditionalAd) && c1.k(this.sequence, wrapper.sequence) && c1.k(this.adSystem, wrapper.adSystem) && c1.k(this.impressions, wrapper.impressions) && c1.k(this.errors, wrapper.errors) && c1.k(this.pricing, wrapper.pricing) && c1.k(this.creatives, wrapper.creatives) && c1.k(this.vastAdTagUri, wrapper.vastAdTagUri) && this.followAdditionalWrappers == wrapper.followAdditionalWrappers && this.allowMultipleAds == wrapper.allowMultipleAds && c1.k(this.fallbackOnNoAd, wrapper.fallbackOnNoAd) && this.adType == wrapper.adType && c1.k(this.viewableImpression, wrapper.viewableImpression) && c1.k(this.adVerifications, wrapper.adVerifications) && c1.k(this.adParameters, wrapper.adParameters);
    }

    @Override
    public final String toString() {
        // Lists all sixteen fields in constructor order. Nulls print as "null".
        return "Wrapper(id=" + this.id + ", conditionalAd=" + this.conditionalAd + ", sequence=" + this.sequence + ", adSystem=" + this.adSystem + ", impressions=" + this.impressions + ", errors=" + this.errors + ", pricing=" + this.pricing + ", creatives=" + this.creatives + ", vastAdTagUri=" + this.vastAdTagUri + ", followAdditionalWrappers=" + this.followAdditionalWrappers + ", allowMultipleAds=" + this.allowMultipleAds + ", fallbackOnNoAd=" + this.fallbackOnNoAd + ", adType=" + this.adType + ", viewableImpression=" + this.viewableImpression + ", adVerifications=" + this.adVerifications + ", adParameters=" + this.adParameters + ')';
    }
}
