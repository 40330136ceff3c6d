/*
 * Immutable value object holding one inline ad's attributes: its system, errors, pricing,
 * impressions, creatives, title, verifications and related fields. The constructor stores each
 * argument as given and guards only adSystem, errors, impressions, adTitle and adVerifications
 * with checkNotNullParameter, so every other field may be null. hashCode, equals and toString each
 * walk the seventeen fields in the same declared order. A field added to the constructor therefore
 * has to be added to all three, or two equal objects could hash differently. getSequence exposes
 * the stored sequence through the Ad interface.
 */
package com.bitmovin.vastclient.internal.model;

import runtime.Intrinsics;

import androidx.emoji2.text.flatbuffer.DataClassHelpers;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

import java.util.ArrayList;
import java.util.List;

@InternalPlayerApi
public final class InLine implements Ad {

    /**
     * Accepted as the id constructor parameter and printed as "id" by toString, although the field
     * is named identifier; it may be null.
     */
    public final String identifier;
    public final Boolean conditionalAd;
    /**
     * Nullable position of this ad, returned unchanged by getSequence.
     */
    public final Integer sequence;
    public final AdSystem adSystem;
    /**
     * Raw List with no element type; it must be non-null. Like every list here, it is kept as the
     * caller's own instance, not a copy.
     */
    public final List errors;

    public final Pricing pricing;
    /**
     * Must be non-null, while creatives below may be null.
     */
    public final List impressions;
    public final List creatives;
    public final String adTitle;

    public final String description;
    /**
     * Compared by reference in equals rather than through areEqual, unlike the other object
     * fields.
     */
    public final AdType adType;
    public final ViewableImpression viewableImpression;
    public final List adVerifications;

    public final String adServingId;
    public final Advertiser advertiser;
    /**
     * Nullable; under equals a null expires differs from any number.
     */
    public final Integer expires;
    public final AdParameters adParameters;

    /**
     * Because the list arguments are stored by reference, mutating one after construction changes
     * this object's hashCode and equals results. An InLine that sits in a hash-based collection
     * must not have its lists changed.
     */
    public InLine(String id, Boolean conditionalAd, Integer sequence, AdSystem adSystem, List errors, Pricing pricing, List impressions, List creatives, String adTitle, String description, AdType adType, ViewableImpression viewableImpression, List adVerifications, String adServingId, Advertiser advertiser, Integer expires, AdParameters adParameters) {
        // These checks run before any field is assigned, so a null in any of the five required
        // arguments ends construction before any field is set.
        Intrinsics.checkNotNullParameter(adSystem, "adSystem");
        Intrinsics.checkNotNullParameter(errors, "errors");
        Intrinsics.checkNotNullParameter(impressions, "impressions");
        Intrinsics.checkNotNullParameter(adTitle, "adTitle");
        Intrinsics.checkNotNullParameter(adVerifications, "adVerifications");
        this.identifier = id;
        this.conditionalAd = conditionalAd;
        this.sequence = sequence;
        this.adSystem = adSystem;
        this.errors = errors;
        this.pricing = pricing;
        this.impressions = impressions;
        this.creatives = creatives;
        this.adTitle = adTitle;
        this.description = description;
        this.adType = adType;
        this.viewableImpression = viewableImpression;
        this.adVerifications = adVerifications;
        this.adServingId = adServingId;
        this.advertiser = advertiser;
        this.expires = expires;
        this.adParameters = adParameters;
    }

    /**
     * Satisfies Ad by returning the stored sequence, which is null when none was given.
     */
    @Override // com.bitmovin.vastclient.internal.model.Ad
    public final Integer getSequence() {
        return this.sequence;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: each step adds one field's hash, or 0 for null, to the
        // running value and multiplies by 31, so field order changes the result. Example: an
        // identifier of "a" contributes 97 * 31 = 3007 as the seed for the conditionalAd step.
        String id = this.identifier;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        Boolean conditional = this.conditionalAd;
        int conditionalAdHash = (idHash + (conditional == null ? 0 : conditional.hashCode())) * 31;
        Integer seq = this.sequence;
        int sequenceHash = (conditionalAdHash + (seq == null ? 0 : seq.hashCode())) * 31;
        // adSystem is hashed without a null check because the constructor requires it. That sum
        // times 31 seeds DataClassHelpers.hashList for errors, which receives the running value
        // and 31 to continue the chain.
        int errorsHash = DataClassHelpers.hashList(this.errors, (this.adSystem.hashCode() + sequenceHash) * 31, 31);
        Pricing pricing = this.pricing;
        int pricingHash = (errorsHash + (pricing == null ? 0 : pricing.hashCode())) * 31;
        // The helper calls pass the running value forward for impressions, creatives and adTitle
        // in turn, keeping the same order that equals uses.
        int impressionsHash = DataClassHelpers.hashList(this.impressions, pricingHash, 31);
        int creativesHash = DataClassHelpers.hashList(this.creatives, impressionsHash, 31);
        int adTitleHash = DataClassHelpers.hashString(this.adTitle, creativesHash, 31);
        String desc = this.description;
        int descriptionHash = (adTitleHash + (desc == null ? 0 : desc.hashCode())) * 31;
        AdType adType = this.adType;
        int adTypeHash = (descriptionHash + (adType == null ? 0 : adType.hashCode())) * 31;
        ViewableImpression viewableImpression = this.viewableImpression;
        int viewableImpressionHash = (adTypeHash + (viewableImpression == null ? 0 : viewableImpression.hashCode())) * 31;
        int adVerificationsHash = DataClassHelpers.hashList(this.adVerifications, viewableImpressionHash, 31);
        String servingId = this.adServingId;
        int adServingIdHash = (adVerificationsHash + (servingId == null ? 0 : servingId.hashCode())) * 31;
        Advertiser advertiser = this.advertiser;
        int advertiserHash = (adServingIdHash + (advertiser == null ? 0 : advertiser.hashCode())) * 31;
        Integer expiry = this.expires;
        int expiresHash = (advertiserHash + (expiry == null ? 0 : expiry.hashCode())) * 31;
        AdParameters adParameters = this.adParameters;
        // adParameters is the last field and is added without a trailing multiply, like the final
        // step of the other chains in this package.
        return expiresHash + (adParameters == null ? 0 : adParameters.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit that skips all field comparisons.
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for a null obj.
        if (!(obj instanceof InLine)) {
            return false;
        }
        InLine inLine = (InLine) obj;
        String otherId = inLine.identifier;
        String id = this.identifier;
        // Every field follows the same pattern: if this side is null the other side must be null
        // too, otherwise areEqual decides. The first mismatch returns false.
        if (id == null) {
            if (otherId != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        Boolean otherConditional = inLine.conditionalAd;
        Boolean conditional = this.conditionalAd;
        if (conditional == null) {
            if (otherConditional != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(conditional, otherConditional)) {
            return false;
        }
        Integer otherSequence = inLine.sequence;
        Integer seq = this.sequence;
        if (seq == null) {
            if (otherSequence != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(seq, otherSequence)) {
            return false;
        }
        AdSystem otherAdSystem = inLine.adSystem;
        AdSystem adSystem = this.adSystem;
        if (adSystem == null) {
            if (otherAdSystem != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(adSystem, otherAdSystem)) {
            return false;
        }
        List otherErrors = inLine.errors;
        List errorList = this.errors;
        if (errorList == null) {
            if (otherErrors != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(errorList, otherErrors)) {
            return false;
        }
        Pricing otherPricing = inLine.pricing;
        Pricing pricing = this.pricing;
        if (pricing == null) {
            if (otherPricing != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(pricing, otherPricing)) {
            return false;
        }
        List otherImpressions = inLine.impressions;
        List impressionList = this.impressions;
        if (impressionList == null) {
            if (otherImpressions != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(impressionList, otherImpressions)) {
            return false;
        }
        List otherCreatives = inLine.creatives;
        List creativeList = this.creatives;
        if (creativeList == null) {
            if (otherCreatives != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(creativeList, otherCreatives)) {
            return false;
        }
        String otherAdTitle = inLine.adTitle;
        String title = this.adTitle;
        if (title == null) {
            if (otherAdTitle != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(title, otherAdTitle)) {
            return false;
        }
        String otherDescription = inLine.description;
        String desc = this.description;
        if (desc == null) {
            if (otherDescription != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(desc, otherDescription)) {
            return false;
        }
        // Reference comparison: two distinct adType instances with the same content would count as
        // different.
        if (this.adType != inLine.adType) {
            return false;
        }
        ViewableImpression otherViewableImpression = inLine.viewableImpression;
        ViewableImpression viewableImpression = this.viewableImpression;
        if (viewableImpression == null) {
            if (otherViewableImpression != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(viewableImpression, otherViewableImpression)) {
            return false;
        }
        List otherAdVerifications = inLine.adVerifications;
        List verificationList = this.adVerifications;
        if (verificationList == null) {
            if (otherAdVerifications != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(verificationList, otherAdVerifications)) {
            return false;
        }
        String otherAdServingId = inLine.adServingId;
        String servingId = this.adServingId;
        if (servingId == null) {
            if (otherAdServingId != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(servingId, otherAdServingId)) {
            return false;
        }
        Advertiser otherAdvertiser = inLine.advertiser;
        Advertiser advertiser = this.advertiser;
        if (advertiser == null) {
            if (otherAdvertiser != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(advertiser, otherAdvertiser)) {
            return false;
        }
        Integer otherExpires = inLine.expires;
        Integer expiry = this.expires;
        if (expiry == null) {
            if (otherExpires != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(expiry, otherExpires)) {
            return false;
        }
        AdParameters otherAdParameters = inLine.adParameters;
        AdParameters adParameters = this.adParameters;
        if (adParameters == null) {
            if (otherAdParameters != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(adParameters, otherAdParameters)) {
            return false;
        }
        // Reached only after all seventeen fields matched.
        return true;
    }

    @Override
    public final String toString() {
        // Produces text like InLine(id=..., conditionalAd=..., ..., adParameters=...). Null fields
        // print as "null" through StringBuilder.append, and lists print through their own
        // toString.
        StringBuilder sb = new StringBuilder("InLine(id=");
        sb.append(this.identifier);
        sb.append(", conditionalAd=");
        sb.append(this.conditionalAd);
        sb.append(", sequence=");
        sb.append(this.sequence);
        sb.append(", adSystem=");
        sb.append(this.adSystem);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(", pricing=");
        sb.append(this.pricing);
        sb.append(", impressions=");
        sb.append(this.impressions);
        sb.append(", creatives=");
        sb.append(this.creatives);
        sb.append(", adTitle=");
        sb.append(this.adTitle);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", adType=");
        sb.append(this.adType);
        sb.append(", viewableImpression=");
        sb.append(this.viewableImpression);
        sb.append(", adVerifications=");
        sb.append(this.adVerifications);
        sb.append(", adServingId=");
        sb.append(this.adServingId);
        sb.append(", advertiser=");
        sb.append(this.advertiser);
        sb.append(", expires=");
        sb.append(this.expires);
        sb.append(", adParameters=");
        sb.append(this.adParameters);
        sb.append(')');
        return sb.toString();
    }
}
