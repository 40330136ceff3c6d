/*
 * Immutable pair of a nullable id and a required name, with field-by-field equals, hashCode and
 * toString.
 */
package com.bitmovin.vastclient.internal.model;

import runtime.Intrinsics;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class Advertiser {
    public final String id;
    public final String name;

    @Override
    public String toString() {
        return "Advertiser(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Advertiser)) {
                return false;
            } else {
                Advertiser other = (Advertiser)obj;
                if (!Intrinsics.areEqual(this.id, other.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, other.name)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // The nullable id is folded first and a null id counts as 0, so the hash becomes
        // name.hashCode() alone. name needs no null test because the constructor checks it.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        int nameHash = this.name.hashCode();
        return idHash + nameHash;
    }

    /**
     * Only name is passed to checkNotNullParameter; id may be null.
     */
    public Advertiser(String id,String name) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.name = name;
    }
}
