/*
 * Identifies one thumbnail track by its URL, an optional id and a default flag. It is a value
 * class whose equals, hashCode and toString cover those three fields.
 */
package com.bitmovin.player.api.media.thumbnail;

/** A track of preview images (WebVTT thumbnails or an image set). */
public final class ThumbnailTrack {
    public final String url;
    public final String id;
    public final boolean isDefault;

    public ThumbnailTrack(String url, String id, boolean isDefault) {
        this.url = url;
        this.id = id;
        this.isDefault = isDefault;
    }

    /**
     * With only a URL, id is null and isDefault is false; the two-argument form below keeps the
     * given id and also sets isDefault to false.
     */
    public ThumbnailTrack(String url) {
        this(url, null, false);
    }

    public ThumbnailTrack(String url, String id) {
        this(url, id, false);
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThumbnailTrack)) return false;
        ThumbnailTrack o = (ThumbnailTrack) other;
        return java.util.Objects.equals(url, o.url)
                && java.util.Objects.equals(id, o.id)
                && isDefault == o.isDefault;
    }

    @Override
    public int hashCode() {
        // For example, new ThumbnailTrack(null) hashes to ((0*31+0)*31+0)*31+1237 = 1237, because
        // a null URL and a null id each hash to 0 and false hashes to 1237.
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(url);
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + Boolean.hashCode(isDefault);
        return h;
    }

    @Override
    public String toString() {
        return "ThumbnailTrack(" + "url=" + url + ", " + "id=" + id + ", " + "isDefault=" + isDefault + ")";
    }
}
