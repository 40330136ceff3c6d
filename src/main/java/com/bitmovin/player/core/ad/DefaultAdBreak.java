/*
 * Holds one ad break in final fields: an id, the time it is scheduled at, its list of ads and an
 * optional replace-content duration. The constructor stores the list reference as given, and
 * getAds hands that same list back. equals, hashCode and toString all read through the getters and
 * cover the same four values.
 */
package com.bitmovin.player.core.ad;

import ag.c1;

import androidx.emoji2.text.flatbuffer.a_2;

import hashing.HashCodes;

import java.util.List;

public final class DefaultAdBreak implements AdBreakItem {
    public final List ads;
    public final String id;
    public final Double replaceContentDuration;
    public final double scheduleTime;

    public DefaultAdBreak(String id, double d, List ads, Double d2) {
        this.id = id;
        this.scheduleTime = d;
        this.ads = ads;
        this.replaceContentDuration = d2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultAdBreak)) {
            return false;
        }
        DefaultAdBreak defaultAdBreak = (DefaultAdBreak) obj;
        // scheduleTime goes through Double.compare rather than ==, so two NaN times count as equal
        // and 0.0 differs from -0.0.
        return c1.k(getId(), defaultAdBreak.getId()) && Double.compare(getScheduleTime(), defaultAdBreak.getScheduleTime()) == 0 && c1.k(getAds(), defaultAdBreak.getAds()) && c1.k(getReplaceContentDuration(), defaultAdBreak.getReplaceContentDuration());
    }

    @Override // com.bitmovin.player.api.advertising.AdBreak
    public List getAds() {
        return this.ads;
    }

    @Override // com.bitmovin.player.api.advertising.AdBreak
    public String getId() {
        return this.id;
    }

    @Override // com.bitmovin.player.api.advertising.AdBreak
    public Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    @Override // com.bitmovin.player.api.advertising.AdBreak
    public double getScheduleTime() {
        return this.scheduleTime;
    }

    @Override
    public int hashCode() {
        // The hash chains the fields with multiplier 31. id is hashed directly, so a break built
        // with a null id fails here. A null replaceContentDuration adds 0.
        int hashCode = getId().hashCode() * 31;
        int f = HashCodes.mixDouble(getScheduleTime(), hashCode, 31);
        int j2 = a_2.j(getAds(), f, 31);
        return j2 + (getReplaceContentDuration() == null ? 0 : getReplaceContentDuration().hashCode());
    }

    @Override
    public String toString() {
        return "DefaultAdBreak(id=" + getId() + ", scheduleTime=" + getScheduleTime() + ", ads=" + getAds() + ", replaceContentDuration=" + getReplaceContentDuration() + ')';
    }
}
