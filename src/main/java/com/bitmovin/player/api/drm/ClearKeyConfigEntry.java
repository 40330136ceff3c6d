/*
 * Holds one key and key id pair for ClearKeyConfig, with value equality over both strings.
 */
package com.bitmovin.player.api.drm;

/** A ClearKey key with its key id (hex). */
public final class ClearKeyConfigEntry {
    public final String key;
    public final String kid;

    public ClearKeyConfigEntry(String key, String kid) {
        this.key = key;
        this.kid = kid;
    }

    public String getKey() {
        return key;
    }

    public String getKid() {
        return kid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClearKeyConfigEntry)) return false;
        ClearKeyConfigEntry o = (ClearKeyConfigEntry) other;
        // Objects.equals lets key or kid be null, so two entries with both fields null are equal.
        return java.util.Objects.equals(key, o.key)
                && java.util.Objects.equals(kid, o.kid);
    }

    @Override
    public int hashCode() {
        int h = 0;
        // Objects.hashCode maps null to 0, so an entry with both fields null hashes to 0,
        // consistent with equals.
        h = h * 31 + java.util.Objects.hashCode(key);
        h = h * 31 + java.util.Objects.hashCode(kid);
        return h;
    }

    @Override
    public String toString() {
        return "ClearKeyConfigEntry(" + "key=" + key + ", " + "kid=" + kid + ")";
    }
}
