/*
 * Describes one audio track of a source: the fields of the Track interface, plus a language and a
 * list of roles. Equality and hashing cover all six fields, and roles is compared by List.equals,
 * so two AudioTrack objects built separately from the same values compare equal. The five-argument
 * constructor fills in an empty roles list.
 */
package com.bitmovin.player.api.media.audio;

import com.bitmovin.player.api.media.MediaTrackRole;

/** An audio track of a source. */
public final class AudioTrack implements com.bitmovin.player.api.media.Track {
    public final String url;
    public final String label;
    public final String id;
    public final boolean isDefault;
    public final String language;
    /**
     * The list is stored as passed, and equals compares its elements in order.
     */
    public final java.util.List<MediaTrackRole> roles;

    public AudioTrack(String url, String label, String id, boolean isDefault, String language, java.util.List<MediaTrackRole> roles) {
        this.url = url;
        this.label = label;
        this.id = id;
        this.isDefault = isDefault;
        this.language = language;
        this.roles = roles;
    }

    public AudioTrack(String url, String label, String id, boolean isDefault, String language) {
        // Passes an immutable empty list instead of null, so roles is non-null when this
        // constructor is used.
        this(url, label, id, isDefault, language, java.util.Collections.emptyList());
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    /**
     * Implements Track.isDefault by returning the public field of the same name; Java allows a
     * field and a method to share a name.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public String getLanguage() {
        return language;
    }

    public java.util.List<MediaTrackRole> getRoles() {
        return roles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AudioTrack)) return false;
        AudioTrack o = (AudioTrack) other;
        return java.util.Objects.equals(url, o.url)
                && java.util.Objects.equals(label, o.label)
                && java.util.Objects.equals(id, o.id)
                && isDefault == o.isDefault
                && java.util.Objects.equals(language, o.language)
                && java.util.Objects.equals(roles, o.roles);
    }

    @Override
    public int hashCode() {
        // roles adds List.hashCode in the last step, and an empty list hashes to 1, not 0. So with
        // every other field null or false, h is ((((0*31+0)*31+0)*31+1237)*31+0)*31+1.
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(url);
        h = h * 31 + java.util.Objects.hashCode(label);
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + Boolean.hashCode(isDefault);
        h = h * 31 + java.util.Objects.hashCode(language);
        h = h * 31 + java.util.Objects.hashCode(roles);
        return h;
    }

    @Override
    public String toString() {
        return "AudioTrack(" + "url=" + url + ", " + "label=" + label + ", " + "id=" + id + ", " + "isDefault=" + isDefault + ", " + "language=" + language + ", " + "roles=" + roles + ")";
    }
}
