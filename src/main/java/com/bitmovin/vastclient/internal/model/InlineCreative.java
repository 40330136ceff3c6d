/*
 * Immutable value object for one creative of an inline ad. It holds optional id, adId and
 * sequence, an optional InlineLinear, and two required lists: universal ad ids and companion ads.
 * equals and hashCode cover all six fields in declaration order. toString prints them, labelling
 * the universal ad id list "universalAdId". The lists are kept as passed, so changing them later
 * changes equality and hashing.
 */
package com.bitmovin.vastclient.internal.model;

import runtime.Intrinsics;

import androidx.emoji2.text.flatbuffer.DataClassHelpers;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

import java.util.List;

@InternalPlayerApi
public final class InlineCreative implements Creative {

    /**
     * id and adId are separate nullable strings and are compared independently in equals.
     */
    public final String id;
    public final String adId;
    public final Integer sequence;
    /**
     * Null when no linear part is present; equals then requires the other creative's linear to be
     * null as well.
     */
    public final InlineLinear linear;
    public final List universalAdIds;
    public final List companionAds;

    /**
     * Only the two lists are checked for null, and the failure label for universalAdIds reads
     * "universalAdId".
     */
    public InlineCreative(String id, String adId, Integer sequence, InlineLinear inlineLinear, List universalAdIds, List companionAds) {
        Intrinsics.checkNotNullParameter(universalAdIds, "universalAdId");
        Intrinsics.checkNotNullParameter(companionAds, "companionAds");
        this.id = id;
        this.adId = adId;
        this.sequence = sequence;
        this.linear = inlineLinear;
        this.universalAdIds = universalAdIds;
        this.companionAds = companionAds;
    }

    @Override
    public final int hashCode() {
        String creativeId = this.id;
        // Chain: id, adId, sequence and linear each add their hash (0 for null) and multiply by
        // 31. universalAdIds is then folded in through hashList. companionAds is added last, with
        // no null check, because the constructor requires it.
        int idHash = (creativeId == null ? 0 : creativeId.hashCode()) * 31;
        String creativeAdId = this.adId;
        int adIdHash = (idHash + (creativeAdId == null ? 0 : creativeAdId.hashCode())) * 31;
        Integer seq = this.sequence;
        int sequenceHash = (adIdHash + (seq == null ? 0 : seq.hashCode())) * 31;
        InlineLinear inlineLinear = this.linear;
        return this.companionAds.hashCode() + DataClassHelpers.hashList(this.universalAdIds, (sequenceHash + (inlineLinear != null ? inlineLinear.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineCreative)) {
            return false;
        }
        InlineCreative inlineCreative = (InlineCreative) obj;
        String otherId = inlineCreative.id;
        String creativeId = this.id;
        // Each field is compared with the same null-then-areEqual pattern, in the same order as
        // the hash; the first mismatch returns false.
        if (creativeId == null) {
            if (otherId != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(creativeId, otherId)) {
            return false;
        }
        String otherAdId = inlineCreative.adId;
        String creativeAdId = this.adId;
        if (creativeAdId == null) {
            if (otherAdId != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(creativeAdId, otherAdId)) {
            return false;
        }
        Integer otherSequence = inlineCreative.sequence;
        Integer seq = this.sequence;
        if (seq == null) {
            if (otherSequence != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(seq, otherSequence)) {
            return false;
        }
        InlineLinear otherLinear = inlineCreative.linear;
        InlineLinear inlineLinear = this.linear;
        if (inlineLinear == null) {
            if (otherLinear != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(inlineLinear, otherLinear)) {
            return false;
        }
        List otherUniversalAdIds = inlineCreative.universalAdIds;
        List adIds = this.universalAdIds;
        if (adIds == null) {
            if (otherUniversalAdIds != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(adIds, otherUniversalAdIds)) {
            return false;
        }
        List otherCompanionAds = inlineCreative.companionAds;
        List companions = this.companionAds;
        if (companions == null) {
            if (otherCompanionAds != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(companions, otherCompanionAds)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Output uses the label "universalAdId" for the universalAdIds list, which matters when
        // matching log text to fields.
        StringBuilder sb = new StringBuilder("InlineCreative(id=");
        sb.append(this.id);
        sb.append(", adId=");
        sb.append(this.adId);
        sb.append(", sequence=");
        sb.append(this.sequence);
        sb.append(", linear=");
        sb.append(this.linear);
        sb.append(", universalAdId=");
        sb.append(this.universalAdIds);
        sb.append(", companionAds=");
        // appendLastList writes the companion list and the closing parenthesis and returns the
        // finished string.
        return DataClassHelpers.appendLastList(sb, this.companionAds, ')');
    }
}
