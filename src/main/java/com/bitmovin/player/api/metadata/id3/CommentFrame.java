/*
 * Holds a comment ID3 frame as four strings: frame id, language, short description and comment
 * text. All four take part in equality and hashing through Objects.equals and Objects.hashCode, so
 * any of them may be null without equals or hashCode throwing.
 */
package com.bitmovin.player.api.metadata.id3;

/** A comment. */
public final class CommentFrame implements Id3Frame {
    public final String id;
    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String id, String language, String description, String text) {
        this.id = id;
        this.language = language;
        this.description = description;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getDescription() {
        return description;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommentFrame)) return false;
        CommentFrame o = (CommentFrame) other;
        // Language is compared exactly, so a difference in letter case makes frames unequal.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(language, o.language)
                && java.util.Objects.equals(description, o.description)
                && java.util.Objects.equals(text, o.text);
    }

    @Override
    public int hashCode() {
        int h = 0;
        // With every field null the hash is 0, since each step is 0 * 31 + 0.
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + java.util.Objects.hashCode(language);
        h = h * 31 + java.util.Objects.hashCode(description);
        h = h * 31 + java.util.Objects.hashCode(text);
        return h;
    }

    @Override
    public String toString() {
        return "CommentFrame(" + "id=" + id + ", " + "language=" + language + ", " + "description=" + description + ", " + "text=" + text + ")";
    }
    @Override public String getType() { return TYPE; }
}
