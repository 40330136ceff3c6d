/*
 * Immutable pair of a required name and a nullable version, compared, hashed and printed field by
 * field.
 */
package com.bitmovin.vastclient.internal.model;

import runtime.Intrinsics;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class AdSystem {
    public final String name;
    public final String version;

    @Override
    public String toString() {
        return "AdSystem(name=" + this.name + ", version=" + this.version + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AdSystem)) {
                return false;
            } else {
                AdSystem other = (AdSystem)obj;
                if (!Intrinsics.areEqual(this.name, other.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.version, other.version)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // name is hashed directly because the constructor checks it. A null version adds 0, so the
        // result is then just name.hashCode() * 31.
        int nameHash = this.name.hashCode();
        String version = this.version;
        int versionHash = version != null ? version.hashCode() : 0;
        return nameHash * 31 + versionHash;
    }

    /**
     * Only name goes through checkNotNullParameter; version may be null.
     */
    public AdSystem(String name,String version) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.name = name;
        this.version = version;
    }
}
