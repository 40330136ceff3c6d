/*
 * Immutable holder for a required metadata string and a nullable xmlEncoded flag, with
 * field-by-field equals, hashCode and toString.
 */
package com.bitmovin.vastclient.internal.model;

import runtime.Intrinsics;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class AdParameters {
    public final Boolean xmlEncoded;
    public final String metadata;

    @Override
    public String toString() {
        return "AdParameters(xmlEncoded=" + this.xmlEncoded + ", metadata=" + this.metadata + ")";
    }

    @Override
    public boolean equals(Object obj) {

        if (this != obj) {
            if (!(obj instanceof AdParameters)) {
                return false;
            } else {
                AdParameters other = (AdParameters)obj;
                if (!Intrinsics.areEqual(this.xmlEncoded, other.xmlEncoded)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.metadata, other.metadata)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean encoded = this.xmlEncoded;
        int encodedHash = (encoded != null ? encoded.hashCode() : 0) * 31;
        // metadata is hashed without a null test because the constructor passes it to
        // checkNotNullParameter, while a null flag counts as 0. For example, a null flag gives 0 *
        // 31 + metadata.hashCode().
        int metadataHash = this.metadata.hashCode();
        return encodedHash + metadataHash;
    }

    /**
     * The parameter order, metadata then flag, is the reverse of the field and toString order, so
     * check positional calls.
     */
    public AdParameters(String metadata,Boolean xmlEncoded) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");

        this.xmlEncoded = xmlEncoded;
        this.metadata = metadata;
    }
}
