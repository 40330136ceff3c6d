/*
 * Immutable pair of a required registry string and ID value. Both fields take part in equals and
 * hashCode, and toString prints them in declaration order.
 */
package com.bitmovin.vastclient.internal.model;

import util.AnimationUtils2;

import runtime.Intrinsics;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class UniversalAdId {

    public final String idRegistry;
    public final String idValue;

    public UniversalAdId(String idRegistry, String idValue) {
        // Both arguments are checked for null, so hashCode can call their hashCode directly.
        Intrinsics.checkNotNullParameter(idRegistry, "idRegistry");
        Intrinsics.checkNotNullParameter(idValue, "idValue");
        this.idRegistry = idRegistry;
        this.idValue = idValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UniversalAdId)) {
            return false;
        }
        UniversalAdId universalAdId = (UniversalAdId) obj;
        if (!Intrinsics.areEqual(this.idRegistry, universalAdId.idRegistry)) {
            return false;
        }
        return Intrinsics.areEqual(this.idValue, universalAdId.idValue);
    }

    @Override
    public final int hashCode() {
        // Example: idRegistry "p" (112) and idValue "q" (113) hash to 112*31 + 113 = 3585, and
        // swapping them changes the result.
        return this.idValue.hashCode() + (this.idRegistry.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UniversalAdId(idRegistry=");
        sb.append(this.idRegistry);
        sb.append(", idValue=");
        return AnimationUtils2.appendLast(sb, this.idValue, ')');
    }
}
