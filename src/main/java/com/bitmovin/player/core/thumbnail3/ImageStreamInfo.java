/*
 * Holds one image stream's description (uri, bandwidth, codecs, resolution and an optional name
 * and language) as a value type. Its equals, hashCode and toString all cover the same six fields
 * in the same order.
 */
package com.bitmovin.player.core.thumbnail3;

import ag.c1;

import com.bitmovin.player.core.sources.Resolution;

import java.util.List;

public final class ImageStreamInfo {
    public final Resolution resolution;
    public final String language;
    public final int bandwidth;
    public final String name;
    public final List codecs;
    public final String uri;

    /**
     * Only resolution goes through c1.u here; str becomes name and str2 becomes language, and
     * hashCode treats those two as nullable.
     */
    public ImageStreamInfo(String uri, int bandwidth, List list, Resolution resolution, String str, String str2) {
        c1.u(resolution, "resolution");
        this.uri = uri;
        this.bandwidth = bandwidth;
        this.codecs = list;
        this.resolution = resolution;
        this.name = str;
        this.language = str2;
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31: uri first, then bandwidth and
        // codecs through the a_2 helpers, then resolution, name and language.
        int iHashCode = this.uri.hashCode() * 31;
        int iHashCode1 = androidx.emoji2.text.flatbuffer.a_2.f(this.bandwidth, iHashCode, 31);
        int iHashCode2 = androidx.emoji2.text.flatbuffer.a_2.j(this.codecs, iHashCode1, 31);
        int iHashCode3 = (this.resolution.hashCode() + iHashCode2) * 31;
        String str = this.name;
        // A null name or language adds 0, so an absent name hashes the same as a name whose
        // hashCode is 0.
        int iHashCode4 = (iHashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.language;
        return iHashCode4 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("ImageStreamInfo(uri=");
        sb2.append(this.uri);
        sb2.append(", bandwidth=");
        sb2.append(this.bandwidth);
        sb2.append(", codecs=");
        sb2.append(this.codecs);
        sb2.append(", resolution=");
        sb2.append(this.resolution);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", language=");
        return sb2.append(this.language).append(')').toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageStreamInfo)) {
            return false;
        }
        ImageStreamInfo imageStreamInfo = (ImageStreamInfo) other;
        // bandwidth is compared with ==, and the other five fields go through c1.k, in the same
        // order hashCode uses.
        return c1.k(this.uri, imageStreamInfo.uri) && this.bandwidth == imageStreamInfo.bandwidth && c1.k(this.codecs, imageStreamInfo.codecs) && c1.k(this.resolution, imageStreamInfo.resolution) && c1.k(this.name, imageStreamInfo.name) && c1.k(this.language, imageStreamInfo.language);
    }
}
