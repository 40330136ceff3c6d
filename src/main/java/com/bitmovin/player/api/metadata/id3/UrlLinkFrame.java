/*
 * Holds a URL link ID3 frame as three strings: frame id, description and URL. The URL is kept as
 * the raw string given, with no parsing, and all three fields take part in equality and hashing
 * through null-tolerant Objects calls.
 */
package com.bitmovin.player.api.metadata.id3;

/** A URL link frame. */
public final class UrlLinkFrame implements Id3Frame {
    public final String id;
    public final String description;
    public final String url;

    public UrlLinkFrame(String id, String description, String url) {
        this.id = id;
        this.description = description;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UrlLinkFrame)) return false;
        UrlLinkFrame o = (UrlLinkFrame) other;
        // URLs compare as plain strings, so two spellings of the same address, such as differing
        // case in the host, are unequal.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(description, o.description)
                && java.util.Objects.equals(url, o.url);
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + java.util.Objects.hashCode(description);
        h = h * 31 + java.util.Objects.hashCode(url);
        return h;
    }

    @Override
    public String toString() {
        return "UrlLinkFrame(" + "id=" + id + ", " + "description=" + description + ", " + "url=" + url + ")";
    }
    @Override public String getType() { return TYPE; }
}
