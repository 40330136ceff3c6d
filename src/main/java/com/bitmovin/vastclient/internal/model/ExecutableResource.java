/*
 * Immutable triple of apiFramework, type and reference, all three required, with field-by-field
 * equals, hashCode and toString.
 */
package com.bitmovin.vastclient.internal.model;

import runtime.Intrinsics;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class ExecutableResource {
    public final String apiFramework;
    public final String type;
    public final String reference;

    @Override
    public int hashCode() {
        int apiFrameworkHash = this.apiFramework.hashCode();
        int typeHash = this.type.hashCode();
        int referenceHash = this.reference.hashCode();
        // All three fields are hashed with no null test because the constructor checks each one.
        // The fold is (a * 31 + t) * 31 + r, so hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return (apiFrameworkHash * 31 + typeHash) * 31 + referenceHash;
    }

    @Override
    public String toString() {
        return "ExecutableResource(apiFramework=" + this.apiFramework + ", type=" + this.type + ", reference=" + this.reference + ")";
    }

    /**
     * Returns true for the same instance and false for any other type. Otherwise it compares the
     * fields in declaration order and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ExecutableResource)) {
                return false;
            } else {
                ExecutableResource other = (ExecutableResource)o;
                if (!Intrinsics.areEqual(this.apiFramework, other.apiFramework)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.type, other.type)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.reference, other.reference)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Each argument is passed to checkNotNullParameter before any field is assigned, and hashCode
     * relies on that.
     */
    public ExecutableResource(String apiFramework,String type,String reference) {
        Intrinsics.checkNotNullParameter(apiFramework, "apiFramework");
        Intrinsics.checkNotNullParameter(type, "type");

        Intrinsics.checkNotNullParameter(reference, "reference");

        this.apiFramework = apiFramework;
        this.type = type;
        this.reference = reference;
    }
}
