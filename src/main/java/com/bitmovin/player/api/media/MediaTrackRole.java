/*
 * Holds one role descriptor of a track as three strings, with equals, hashCode and toString over
 * schemeIdUri, value and id. This lets roles be compared inside the role lists of audio and
 * subtitle tracks.
 */
package com.bitmovin.player.api.media;

/** A role of a media track (DASH Role or Accessibility descriptor). */
public final class MediaTrackRole {
    public final String schemeIdUri;
    public final String value;
    public final String id;

    /**
     * Any of the three strings may be null; equals and hashCode below handle null through
     * java.util.Objects.
     */
    public MediaTrackRole(String schemeIdUri, String value, String id) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.id = id;
    }

    public String getSchemeIdUri() {
        return schemeIdUri;
    }

    public String getValue() {
        return value;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaTrackRole)) return false;
        MediaTrackRole o = (MediaTrackRole) other;
        return java.util.Objects.equals(schemeIdUri, o.schemeIdUri)
                && java.util.Objects.equals(value, o.value)
                && java.util.Objects.equals(id, o.id);
    }

    @Override
    public int hashCode() {
        // Folds in the fields with the multiplier 31, in the order that equals compares them. If
        // all three are null, each step adds 0, so the result is 0.
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(schemeIdUri);
        h = h * 31 + java.util.Objects.hashCode(value);
        h = h * 31 + java.util.Objects.hashCode(id);
        return h;
    }

    @Override
    public String toString() {
        return "MediaTrackRole(" + "schemeIdUri=" + schemeIdUri + ", " + "value=" + value + ", " + "id=" + id + ")";
    }
}
