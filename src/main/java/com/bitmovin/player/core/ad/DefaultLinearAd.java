/*
 * Describes one linear ad: its size, duration, id, skip offset, media and click-through URLs, ad
 * data, UI config, tracking pixels and an optional callback. The constructor's last argument is a
 * bit mask that decides which arguments are replaced by defaults. b() hands the ad itself to the
 * callback. equals, hashCode and toString all include the callback alongside every other field.
 */
package com.bitmovin.player.core.ad;

import ag.c1;

import androidx.emoji2.text.flatbuffer.a_2;

import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.LinearAdUiConfig;

import hashing.HashCodes;

import java.util.List;

import ko.r_2;

import vo.l;

public final class DefaultLinearAd implements AdItem2 {
    public final AdData data;
    public final double duration;
    public final int height;
    public final String id;
    public final boolean isLinear;
    public final String mediaFileUrl;
    public final String clickThroughUrl;
    public final Double skippableAfter;
    /**
     * Marked transient, so Java serialization leaves it out. Apart from equals, hashCode and
     * toString, b() is the only code in this class that reads it.
     */
    public final transient l clickThroughOpenedCallback;
    public final List trackingPixels;
    public final LinearAdUiConfig uiConfig;
    public final int width;

    /**
     * Example: a mask of 0x21 sets bits 0x1 and 0x20, so width becomes 0 and skippableAfter
     * becomes null, while height and the other fields keep their arguments. A mask of 0 keeps
     * every argument, apart from isLinear (see below).
     */
    public DefaultLinearAd(int i, int i2, double d, String str, Double d2, String str2, String str3, AdData adData, LinearAdUiConfig linearAdUiConfig, List list, l clickThroughCallback, int i3) {
        // each set bit of i3 marks a parameter that keeps its default value
        this.width = (i3 & 1) != 0 ? 0 : i;
        this.height = (i3 & 2) != 0 ? 0 : i2;
        // duration and id have no mask bit and always come from the arguments. Bit 0x4 is read by
        // no field.
        this.duration = d;
        // isLinear has no argument of its own: it is true only when bit 0x8 is set, so a mask of 0
        // yields false.
        this.isLinear = (i3 & 8) != 0;
        this.id = str;
        this.skippableAfter = (i3 & 0x20) != 0 ? null : d2;
        this.mediaFileUrl = (i3 & 0x40) != 0 ? null : str2;
        this.clickThroughUrl = (i3 & 0x80) != 0 ? null : str3;
        this.data = (i3 & 0x100) != 0 ? null : adData;
        this.uiConfig = (i3 & 0x200) != 0 ? null : linearAdUiConfig;
        // With bit 0x400 set, trackingPixels takes r_2.x instead of the list argument.
        this.trackingPixels = (i3 & 0x400) != 0 ? r_2.x : list;
        // This test is written the other way round from the others but has the same effect: the
        // callback is kept when bit 0x800 is clear and dropped when it is set.
        this.clickThroughOpenedCallback = (i3 & 0x800) == 0 ? clickThroughCallback : null;
    }

    @Override // com.bitmovin.player.core.ad.AdItem2
    public void b() {
        l callback = this.clickThroughOpenedCallback;
        if (callback != null) {
            callback.invoke(this);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLinearAd)) {
            return false;
        }
        DefaultLinearAd defaultLinearAd = (DefaultLinearAd) obj;
        // width, height and isLinear compare as primitives, and duration goes through
        // Double.compare. The remaining fields follow in declaration order, so the callback is
        // part of equality.
        return this.width == defaultLinearAd.width && this.height == defaultLinearAd.height && Double.compare(this.duration, defaultLinearAd.duration) == 0 && this.isLinear == defaultLinearAd.isLinear && c1.k(this.id, defaultLinearAd.id) && c1.k(this.skippableAfter, defaultLinearAd.skippableAfter) && c1.k(this.mediaFileUrl, defaultLinearAd.mediaFileUrl) && c1.k(this.clickThroughUrl, defaultLinearAd.clickThroughUrl) && c1.k(this.data, defaultLinearAd.data) && c1.k(this.uiConfig, defaultLinearAd.uiConfig) && c1.k(this.trackingPixels, defaultLinearAd.trackingPixels) && c1.k(this.clickThroughOpenedCallback, defaultLinearAd.clickThroughOpenedCallback);
    }

    @Override // com.bitmovin.player.core.ad.AdItem2
    public String getClickThroughUrl() {
        return this.clickThroughUrl;
    }

    @Override // com.bitmovin.player.core.ad.AdItem2
    public AdData getData() {
        return this.data;
    }

    @Override // com.bitmovin.player.core.ad.AdItem2
    public double getDuration() {
        return this.duration;
    }

    @Override // com.bitmovin.player.core.ad.AdItem2
    public int getHeight() {
        return this.height;
    }

    @Override // com.bitmovin.player.core.ad.AdItem2
    public String getId() {
        return this.id;
    }

    @Override // com.bitmovin.player.core.ad.AdItem2
    public String getMediaFileUrl() {
        return this.mediaFileUrl;
    }

    @Override // com.bitmovin.player.core.ad.AdItem2
    public Double getSkippableAfter() {
        return this.skippableAfter;
    }

    @Override // com.bitmovin.player.core.ad.AdItem2
    public LinearAdUiConfig getUiConfig() {
        return this.uiConfig;
    }

    @Override // com.bitmovin.player.core.ad.AdItem2
    public List getTrackingPixels() {
        return this.trackingPixels;
    }

    @Override // com.bitmovin.player.core.ad.AdItem2
    public int getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals, with multiplier 31. Each nullable field
        // adds 0 when it is null, and id is passed on without a null check of its own.
        int f = HashCodes.mixDouble(this.duration, a_2.f(this.height, Integer.hashCode(this.width) * 31, 31), 31);
        int h = a_2.h(this.id, a_2.k(this.isLinear, f, 31), 31);
        Double d = this.skippableAfter;
        int hashCode = (h + (d == null ? 0 : d.hashCode())) * 31;
        String str = this.mediaFileUrl;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.clickThroughUrl;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        AdData adData = this.data;
        int hashCode4 = (hashCode3 + (adData == null ? 0 : adData.hashCode())) * 31;
        LinearAdUiConfig linearAdUiConfig = this.uiConfig;
        int j2 = a_2.j(this.trackingPixels, (hashCode4 + (linearAdUiConfig == null ? 0 : linearAdUiConfig.hashCode())) * 31, 31);
        l callback = this.clickThroughOpenedCallback;
        return j2 + (callback != null ? callback.hashCode() : 0);
    }

    @Override // com.bitmovin.player.core.ad.AdItem2
    public boolean isLinear() {
        return this.isLinear;
    }

    @Override
    public String toString() {
        return "DefaultLinearAd(width=" + this.width + ", height=" + this.height + ", duration=" + this.duration + ", isLinear=" + this.isLinear + ", id=" + this.id + ", skippableAfter=" + this.skippableAfter + ", mediaFileUrl=" + this.mediaFileUrl + ", clickThroughUrl=" + this.clickThroughUrl + ", data=" + this.data + ", uiConfig=" + this.uiConfig + ", trackingPixel=" + this.trackingPixels + ", clickThroughUrlOpened=" + this.clickThroughOpenedCallback + ')';
    }
}
