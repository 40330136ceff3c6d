/*
 * Immutable value holder for one ad break: its id, schedule time, optional replaced-content
 * duration, its ads and a Resolver. Equality and hashing cover all five fields in the same order,
 * so two breaks built from equal parts are interchangeable as map keys. The ads list is stored as
 * passed, not copied.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.ad.AdBreakItem;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BitmovinAdBreak implements AdBreakItem {
    public final String id;
    public final double scheduleTime;
    /**
     * Boxed so that a break with no replaced-content duration can be represented as null.
     */
    public final Double replaceContentDuration;
    public final List ads;
    public final Resolver adBuffet;

    public BitmovinAdBreak(String id, double scheduleTime, Double replaceContentDuration, List ads,
            Resolver adBuffet) {
        this.id = id;
        this.scheduleTime = scheduleTime;
        this.replaceContentDuration = replaceContentDuration;
        this.ads = ads;
        this.adBuffet = adBuffet;
    }

    @Override
    public final Double getReplaceContentDuration() {
        return replaceContentDuration;
    }

    @Override
    public final List getAds() {
        return ads;
    }

    @Override
    public final double getScheduleTime() {
        return scheduleTime;
    }

    @Override
    public final String getId() {
        return id;
    }

    /**
     * Standard 31-multiplier combine over id, scheduleTime, replaceContentDuration, ads, adBuffet.
     * A null replaceContentDuration contributes 0, but id, ads and adBuffet are dereferenced
     * directly, so hashing needs them non-null.
     */
    @Override
    public final int hashCode() {
        int i = id.hashCode() * 31;
        int f = (i + Double.hashCode(scheduleTime)) * 31;
        int i1 = (f + (replaceContentDuration == null ? 0 : replaceContentDuration.hashCode())) * 31;
        int j = (i1 + ads.hashCode()) * 31;
        return adBuffet.hashCode() + j;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmovinAdBreak)) {
            return false;
        }
        BitmovinAdBreak other = (BitmovinAdBreak) o;
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        // Double.compare matches Double.hashCode's bit-based view, so NaN equals NaN and 0.0
        // differs from -0.0, keeping equals consistent with hashCode.
        if (Double.compare(scheduleTime, other.scheduleTime) != 0) {
            return false;
        }
        if (!Objects.equals(replaceContentDuration, other.replaceContentDuration)) {
            return false;
        }
        if (!Objects.equals(ads, other.ads)) {
            return false;
        }
        if (!Objects.equals(adBuffet, other.adBuffet)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "BitmovinAdBreak(id=" + id + ", scheduleTime=" + scheduleTime + ", replaceContentDuration="
                + replaceContentDuration + ", ads=" + ads + ", adBuffet=" + adBuffet + ")";
    }
}
