/*
 * Immutable record of a required url plus a nullable type and language, with field-by-field
 * equals, hashCode and toString.
 */
package com.bitmovin.vastclient.internal.model;

import runtime.Intrinsics;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class ClosedCaptionFile {
    public final String url;
    public final String type;
    public final String language;

    @Override
    public String toString() {
        return "ClosedCaptionFile(url=" + this.url + ", type=" + this.type + ", language=" + this.language + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ClosedCaptionFile)) {
                return false;
            } else {
                ClosedCaptionFile other = (ClosedCaptionFile)obj;
                if (!Intrinsics.areEqual(this.url, other.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.type, other.type)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.language, other.language)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int urlHash = this.url.hashCode();
        String type = this.type;
        int languageHash = 0;
        int typeHash = type != null ? type.hashCode() : 0;
        if (this.language != null) {
            languageHash = this.language.hashCode();
        }

        // Folds the three hashes in field order with factor 31, treating a null type or language
        // as 0. With both null, the result is url.hashCode() * 961.
        return ((urlHash * 31 + typeHash) * 31) + languageHash;
    }

    /**
     * Only url is passed to checkNotNullParameter, which is why hashCode can call url.hashCode()
     * with no null test.
     */
    public ClosedCaptionFile(String url,String type,String language) {
        Intrinsics.checkNotNullParameter(url, "url");

        this.url = url;
        this.type = type;
        this.language = language;
    }
}
