/*
 * Describes a non-linear overlay ad: its pixel size, id, media and click-through URLs and ad data.
 * The constructor fixes isLinear to false, and b() does nothing, so there is no click-through
 * callback as the linear ad has. The constructor accepts only DefaultImaAdData for the data,
 * though the field and getter expose it as plain AdData. equals, hashCode and toString cover all
 * seven fields.
 */
package com.bitmovin.player.core.ad;

import ag.c1;

import androidx.emoji2.text.flatbuffer.a_2;

import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.OverlayAd;
import com.bitmovin.player.core.ima.DefaultImaAdData;

public final class DefaultOverlayAd implements OverlayAd {
    public final AdData data;
    public final int height;
    public final String id;
    public final boolean isLinear;
    public final String mediaFileUrl;
    public final String clickThroughUrl;
    public final int width;

    public DefaultOverlayAd(int i, int i2, String str, String str2, String str3, DefaultImaAdData defaultImaAdData) {
        this.width = i;
        this.height = i2;
        this.isLinear = false;
        this.id = str;
        this.mediaFileUrl = str2;
        this.clickThroughUrl = str3;
        this.data = defaultImaAdData;
    }

    /**
     * Intentionally empty: an overlay ad holds nothing to notify when its click-through is opened.
     */
    @Override // com.bitmovin.player.api.advertising.OverlayAd
    public void b() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultOverlayAd)) {
            return false;
        }
        DefaultOverlayAd defaultOverlayAd = (DefaultOverlayAd) obj;
        // width, height and isLinear compare as primitives; id, the URLs and data follow in
        // declaration order.
        return this.width == defaultOverlayAd.width && this.height == defaultOverlayAd.height && this.isLinear == defaultOverlayAd.isLinear && c1.k(this.id, defaultOverlayAd.id) && c1.k(this.mediaFileUrl, defaultOverlayAd.mediaFileUrl) && c1.k(this.clickThroughUrl, defaultOverlayAd.clickThroughUrl) && c1.k(this.data, defaultOverlayAd.data);
    }

    @Override // com.bitmovin.player.api.advertising.OverlayAd
    public String getClickThroughUrl() {
        return this.clickThroughUrl;
    }

    @Override // com.bitmovin.player.api.advertising.OverlayAd
    public AdData getData() {
        return this.data;
    }

    @Override // com.bitmovin.player.api.advertising.OverlayAd
    public int getHeight() {
        return this.height;
    }

    @Override // com.bitmovin.player.api.advertising.OverlayAd
    public String getId() {
        return this.id;
    }

    @Override // com.bitmovin.player.api.advertising.OverlayAd
    public String getMediaFileUrl() {
        return this.mediaFileUrl;
    }

    @Override // com.bitmovin.player.api.advertising.OverlayAd
    public int getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier chain as the linear ad, without duration. id, the URLs and data each
        // add 0 when null, so a null id does not break hashing here.
        int k = a_2.k(this.isLinear, a_2.f(this.height, Integer.hashCode(this.width) * 31, 31), 31);
        String id = this.id;
        int h = (k + (id == null ? 0 : id.hashCode())) * 31;
        String str = this.mediaFileUrl;
        int hashCode = (h + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.clickThroughUrl;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        AdData adData = this.data;
        return hashCode2 + (adData != null ? adData.hashCode() : 0);
    }

    @Override // com.bitmovin.player.api.advertising.OverlayAd
    public boolean isLinear() {
        return this.isLinear;
    }

    @Override
    public String toString() {
        return "DefaultOverlayAd(width=" + this.width + ", height=" + this.height + ", isLinear=" + this.isLinear + ", id=" + this.id + ", mediaFileUrl=" + this.mediaFileUrl + ", clickThroughUrl=" + this.clickThroughUrl + ", data=" + this.data + ')';
    }
}
