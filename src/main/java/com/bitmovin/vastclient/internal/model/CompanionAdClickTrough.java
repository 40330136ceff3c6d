/*
 * Immutable pair of a required url and a nullable id, with field-by-field equals, hashCode and
 * toString.
 */
package com.bitmovin.vastclient.internal.model;

import runtime.Intrinsics;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class CompanionAdClickTrough {
    public final String url;
    public final String id;

    @Override
    public String toString() {
        return "CompanionAdClickTrough(url=" + this.url + ", id=" + this.id + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof CompanionAdClickTrough)) {
                return false;
            } else {
                CompanionAdClickTrough other = (CompanionAdClickTrough)o;
                if (!Intrinsics.areEqual(this.url, other.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.id, other.id)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // url is folded first and multiplied by 31, then a nullable id adds its hash or 0. A null
        // id gives url.hashCode() * 31.
        int urlHash = this.url.hashCode() * 31;
        String id = this.id;
        return urlHash + (id != null ? id.hashCode() : 0);
    }

    /**
     * Only url is passed to checkNotNullParameter; id may be null.
     */
    public CompanionAdClickTrough(String url,String id) {
        Intrinsics.checkNotNullParameter(url, "url");

        this.url = url;
        this.id = id;
    }
}
