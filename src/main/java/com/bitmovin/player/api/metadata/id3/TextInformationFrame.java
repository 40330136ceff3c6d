/*
 * Holds a text information ID3 frame as three strings: frame id, description and value. Equality,
 * hashing and toString use all three, with null-tolerant comparison through Objects.equals and
 * Objects.hashCode.
 */
package com.bitmovin.player.api.metadata.id3;

/** A text information frame. */
public final class TextInformationFrame implements Id3Frame {
    public final String id;
    public final String description;
    public final String value;

    public TextInformationFrame(String id, String description, String value) {
        this.id = id;
        this.description = description;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextInformationFrame)) return false;
        TextInformationFrame o = (TextInformationFrame) other;
        // String comparison is exact and case-sensitive, so an empty description and a null
        // description are not equal.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(description, o.description)
                && java.util.Objects.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + java.util.Objects.hashCode(description);
        h = h * 31 + java.util.Objects.hashCode(value);
        // For id "a" with the other fields null, the result is 97 * 31 * 31 = 93217.
        return h;
    }

    @Override
    public String toString() {
        return "TextInformationFrame(" + "id=" + id + ", " + "description=" + description + ", " + "value=" + value + ")";
    }
    @Override public String getType() { return TYPE; }
}
