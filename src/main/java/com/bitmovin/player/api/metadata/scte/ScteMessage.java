/*
 * Holds one SCTE-35 entry as a key and value pair of strings. It compares and hashes by both
 * fields, with null allowed in either, and getType reports SCTE.
 */
package com.bitmovin.player.api.metadata.scte;

/** An SCTE-35 message from an HLS tag: its key and value. */
public final class ScteMessage implements com.bitmovin.player.api.metadata.Metadata.Entry {
    public final String key;
    public final String value;

    public ScteMessage(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScteMessage)) return false;
        ScteMessage o = (ScteMessage) other;
        return java.util.Objects.equals(key, o.key)
                && java.util.Objects.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(key);
        // Equal to 31 * Objects.hashCode(key) + Objects.hashCode(value); with key "a" and value
        // null the result is 97 * 31 = 3007.
        h = h * 31 + java.util.Objects.hashCode(value);
        return h;
    }

    @Override
    public String toString() {
        return "ScteMessage(" + "key=" + key + ", " + "value=" + value + ")";
    }
    public static final String TYPE = "SCTE";
    @Override public String getType() { return TYPE; }
}
