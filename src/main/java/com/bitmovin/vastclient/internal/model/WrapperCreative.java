/*
 * Implements Creative as a final record of two optional ids, an optional sequence, an optional
 * WrapperLinear and two required lists. The constructor passes only the two lists to c1.u.
 * hashCode, toString and equals then read all six fields in declaration order.
 */
package com.bitmovin.vastclient.internal.model;

import ag.c1;

import androidx.emoji2.text.flatbuffer.a_2;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

import java.util.List;

@InternalPlayerApi
public final class WrapperCreative implements Creative {

    public final String id;

    public final String adId;

    public final Integer sequence;

    public final WrapperLinear linear;

    public final List universalAdId;

    public final List companionAds;

    @Override
    public final int hashCode() {
        String str = this.id;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.adId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.sequence;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        WrapperLinear wrapperLinear = this.linear;
        // A null id, adId, sequence or linear each contributes 0. companionAds.hashCode() is
        // called directly and added last without a multiply by 31, so it must be non-null for
        // hashing.
        return a_2.j(this.universalAdId, (hashCode3 + (wrapperLinear != null ? wrapperLinear.hashCode() : 0)) * 31, 31) + this.companionAds.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WrapperCreative(id=");
        sb.append(this.id);
        sb.append(", adId=");
        sb.append(this.adId);
        sb.append(", sequence=");
        sb.append(this.sequence);
        sb.append(", linear=");
        sb.append(this.linear);
        sb.append(", universalAdId=");
        sb.append(this.universalAdId);
        sb.append(", companionAds=");
        return a_2.w(sb, this.companionAds, ')');
    }

    /**
     * Only universalAdId and companionAds go through c1.u. id, adId, sequence and linear are
     * stored as given and may be null, which hashCode handles by counting them as 0.
     */
    public WrapperCreative(String id, String adId, Integer sequence, WrapperLinear wrapperLinear, List universalAdId, List companionAds) {
        c1.u(universalAdId, "universalAdId");
        c1.u(companionAds, "companionAds");
        this.id = id;
        this.adId = adId;
        this.sequence = sequence;
        this.linear = wrapperLinear;
        this.universalAdId = universalAdId;
        this.companionAds = companionAds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof WrapperCreative)) {
            return false;
        }

        WrapperCreative wrapperCreative = (WrapperCreative) other;
        String s = wrapperCreative.id;
        // Fields are compared in declaration order, and the first mismatch ends the chain.
        return c1.k(this.id, s) && c1.k(this.adId, wrapperCreative.adId) && c1.k(this.sequence, wrapperCreative.sequence) && c1.k(this.linear, wrapperCreative.linear) && c1.k(this.universalAdId, wrapperCreative.universalAdId) && c1.k(this.companionAds, wrapperCreative.companionAds);
    }
}
