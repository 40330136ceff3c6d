/*
 * Immutable pair of a nullable id and a required url, with field-by-field equals, hashCode and
 * toString.
 */
package com.bitmovin.vastclient.internal.model;

import runtime.Intrinsics;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class ClickTracking {
    public final String id;
    public final String url;

    @Override
    public String toString() {
        return "ClickTracking(id=" + this.id + ", url=" + this.url + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ClickTracking)) {
                return false;
            } else {
                ClickTracking other = (ClickTracking)obj;
                if (!Intrinsics.areEqual(this.id, other.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.url, other.url)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // A null id contributes 0, leaving just url.hashCode(). url is dereferenced directly
        // because the constructor checks it.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        int urlHash = this.url.hashCode();
        return idHash + urlHash;
    }

    /**
     * Only url is passed to checkNotNullParameter; id may be null.
     */
    public ClickTracking(String id,String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        this.id = id;
        this.url = url;
    }
}
