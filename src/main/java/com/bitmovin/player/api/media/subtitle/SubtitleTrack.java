/*
 * Describes one subtitle track as a value class that implements Track, with a MIME type, language,
 * roles, and default and forced flags. equals, hashCode and toString cover the eight constructor
 * parameters. The type field and the mutable controllerHolder are not included, so setting a
 * controller does not change how a track compares or hashes. A second, shorter constructor fills
 * in an empty roles list and takes its arguments in a different order.
 */
package com.bitmovin.player.api.media.subtitle;

import com.bitmovin.player.api.media.MediaTrackRole;

/** A subtitle track of a source. */
public final class SubtitleTrack implements com.bitmovin.player.api.media.Track {
    public final String url;
    public final String mimeType;
    public final String label;
    public final String id;
    public final String language;
    public final java.util.List<MediaTrackRole> roles;
    public final boolean isDefault;
    public final boolean isForced;
    /** Side-loaded and manifest subtitle tracks are text tracks (what the subtitle source factory checks). */
    public final com.bitmovin.player.api.media.TrackType type = com.bitmovin.player.api.media.TrackType.Text;
    /** The controller holder a subtitle sync hands its controller to, where the track has one. */
    public Object controllerHolder;

    /**
     * In this full constructor the trailing order is language, roles, isDefault, isForced; roles
     * is stored as passed.
     */
    public SubtitleTrack(String url, String mimeType, String label, String id, String language, java.util.List<MediaTrackRole> roles, boolean isDefault, boolean isForced) {
        this.url = url;
        this.mimeType = mimeType;
        this.label = label;
        this.id = id;
        this.language = language;
        this.roles = roles;
        this.isDefault = isDefault;
        this.isForced = isForced;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public java.util.List<MediaTrackRole> getRoles() {
        return roles;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isForced() {
        return isForced;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubtitleTrack)) return false;
        SubtitleTrack o = (SubtitleTrack) other;
        // Two tracks whose eight fields match are equal, even when their controllerHolder values
        // differ.
        return java.util.Objects.equals(url, o.url)
                && java.util.Objects.equals(mimeType, o.mimeType)
                && java.util.Objects.equals(label, o.label)
                && java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(language, o.language)
                && java.util.Objects.equals(roles, o.roles)
                && isDefault == o.isDefault
                && isForced == o.isForced;
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(url);
        h = h * 31 + java.util.Objects.hashCode(mimeType);
        h = h * 31 + java.util.Objects.hashCode(label);
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + java.util.Objects.hashCode(language);
        h = h * 31 + java.util.Objects.hashCode(roles);
        // The two flags are added last through Boolean.hashCode, which gives 1231 for true and
        // 1237 for false.
        h = h * 31 + Boolean.hashCode(isDefault);
        h = h * 31 + Boolean.hashCode(isForced);
        return h;
    }

    @Override
    public String toString() {
        return "SubtitleTrack(" + "url=" + url + ", " + "mimeType=" + mimeType + ", " + "label=" + label + ", " + "id=" + id + ", " + "language=" + language + ", " + "roles=" + roles + ", " + "isDefault=" + isDefault + ", " + "isForced=" + isForced + ")";
    }

    public SubtitleTrack(String url, String mimeType, String label, String id, boolean isDefault, String language, boolean isForced) {
        // In this constructor isDefault comes before language, unlike the full constructor, and
        // roles is set to an immutable empty list.
        this(url, mimeType, label, id, language, java.util.Collections.emptyList(), isDefault, isForced);
    }
}
