/*
 * Names a required manifest attribute that was absent; getAttribute throws an instance built by
 * the caller when its key yields no value.
 */
package com.bitmovin.player.core.thumbnail3;

import ag.c1;

public final class MissingAttributeException extends IllegalStateException {
    public final String attribute;

    public MissingAttributeException(String attribute) {
        // The message is "Missing required attribute " followed by the name, for example "Missing
        // required attribute URI".
        super("Missing required attribute ".concat(attribute));
        this.attribute = attribute;
    }

    public String toString() {
        return new StringBuilder("MissingAttributeException(attribute=").append(this.attribute).append(')').toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MissingAttributeException)) {
            return false;
        }
        MissingAttributeException missingAttributeException = (MissingAttributeException) other;
        // Equality and hashCode depend on the attribute name alone, so two instances for the same
        // name are equal whatever their stack traces.
        return c1.k(this.attribute, missingAttributeException.attribute);
    }

    public int hashCode() {
        return this.attribute.hashCode();
    }
}
