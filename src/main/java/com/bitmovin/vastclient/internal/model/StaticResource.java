/*
 * Immutable pair of a required creative type string and a URL. Both fields take part in equals and
 * hashCode, and toString prints them in declaration order.
 */
package com.bitmovin.vastclient.internal.model;

import util.AnimationUtils2;

import runtime.Intrinsics;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class StaticResource {

    public final String creativeType;
    public final String url;

    public StaticResource(String creativeType, String url) {
        // Both arguments are checked for null, so hashCode can call their hashCode without null
        // checks.
        Intrinsics.checkNotNullParameter(creativeType, "creativeType");
        Intrinsics.checkNotNullParameter(url, "url");
        this.creativeType = creativeType;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticResource)) {
            return false;
        }
        StaticResource staticResource = (StaticResource) obj;
        if (!Intrinsics.areEqual(this.creativeType, staticResource.creativeType)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, staticResource.url);
    }

    @Override
    public final int hashCode() {
        // Example: creativeType "a" (97) and url "b" (98) hash to 97*31 + 98 = 3105. Swapping the
        // two values gives 98*31 + 97 = 3135, so field order matters.
        return this.url.hashCode() + (this.creativeType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StaticResource(creativeType=");
        sb.append(this.creativeType);
        sb.append(", url=");
        return AnimationUtils2.appendLast(sb, this.url, ')');
    }
}
