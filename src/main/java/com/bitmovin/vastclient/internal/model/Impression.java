/*
 * Immutable pair of a required url and a nullable id, with field-by-field equals, hashCode and
 * toString and a stateless nested Companion class.
 */
package com.bitmovin.vastclient.internal.model;

import runtime.Intrinsics;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class Impression {
    public final String url;
    public final String id;

    static {
        new Companion(0);
    }

    /**
     * url goes through checkNotNullParameter, which lets hashCode call url.hashCode() directly; id
     * stays nullable.
     */
    public Impression(String url, String id) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.id = id;
    }

    @Override
    public String toString() {
        return "Impression(url=" + this.url + ", id=" + this.id + ")";
    }

    @InternalPlayerApi
    public static final class Companion {
        private Companion() {
        }

        // The argument is ignored
        public Companion(int i) {
            this();
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Impression)) {
                return false;
            } else {
                Impression other = (Impression)o;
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
        // url is folded first, then id, so a null id gives url.hashCode() * 31.
        int urlHash = this.url.hashCode();
        String id = this.id;
        return urlHash * 31 + (id != null ? id.hashCode() : 0);
    }
}
