/*
 * Wraps a single integer support level as a value: two instances are equal exactly when their
 * levels match, and hashing and text form depend on the level alone.
 */
package com.bitmovin.player.core.filter;

public final class FormatSupport {

    public final int level;

    public FormatSupport(int level) {
        this.level = level;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FormatSupport) {
            return this.level == ((FormatSupport) obj).level;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.level);
    }

    public final String toString() {
        return "FormatSupport(level=" + this.level + ')';
    }
}
