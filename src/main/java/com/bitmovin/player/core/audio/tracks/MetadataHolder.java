/*
 * Pairs a Metadata object with a type string as an immutable value whose equality and hash both
 * depend on the two fields.
 */
package com.bitmovin.player.core.audio.tracks;

import ag.c1;

import com.bitmovin.player.api.metadata.Metadata;

public final class MetadataHolder {
    public final Metadata metadata;
    public final String type;

    public MetadataHolder(Metadata metadata, String type) {
        super();
        this.metadata = metadata;
        this.type = type;
    }

    @Override
    public String toString() {
        return "MetadataHolder(metadata=" + this.metadata + ", type=" + this.type + ')';
    }

    @Override
    public boolean equals(Object object) {
        // The same reference returns true before either field is compared.
        if (this == object) {
            return true;
        }
        if (!(object instanceof MetadataHolder)) {
            return false;
        }
        MetadataHolder other = (MetadataHolder) object;
        if (!c1.k(this.metadata, other.metadata)) {
            return false;
        }
        if (!c1.k(this.type, other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds type's hash to 31 times metadata's hash; both fields are dereferenced, so a null in
        // either makes this throw NullPointerException.
        return this.type.hashCode() + this.metadata.hashCode() * 31;
    }

}
