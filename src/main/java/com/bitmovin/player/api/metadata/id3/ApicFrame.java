/*
 * Holds an attached-picture ID3 frame: frame id, MIME type, description, numeric picture type and
 * image bytes. It compares, hashes and prints the picture bytes by content and keeps the array by
 * reference. getType reports the ID3 type constant inherited from Id3Frame.
 */
package com.bitmovin.player.api.metadata.id3;

/** An attached picture. */
public final class ApicFrame implements Id3Frame {
    public final String id;
    public final String mimeType;
    public final String description;
    public final int pictureType;
    /**
     * Shared with whoever passed it in; mutating it later changes equals and hashCode results,
     * which matters while the frame sits in a hash-based collection.
     */
    public final byte[] pictureData;

    public ApicFrame(String id, String mimeType, String description, int pictureType, byte[] pictureData) {
        this.id = id;
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    public String getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getDescription() {
        return description;
    }

    public int getPictureType() {
        return pictureType;
    }

    public byte[] getPictureData() {
        return pictureData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApicFrame)) return false;
        ApicFrame o = (ApicFrame) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(mimeType, o.mimeType)
                && java.util.Objects.equals(description, o.description)
                && pictureType == o.pictureType
                && java.util.Arrays.equals(pictureData, o.pictureData);
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + java.util.Objects.hashCode(mimeType);
        h = h * 31 + java.util.Objects.hashCode(description);
        h = h * 31 + pictureType;
        h = h * 31 + java.util.Arrays.hashCode(pictureData);
        return h;
    }

    @Override
    public String toString() {
        // Lists every picture byte in decimal, so the string grows with the image size.
        return "ApicFrame(" + "id=" + id + ", " + "mimeType=" + mimeType + ", " + "description=" + description + ", " + "pictureType=" + pictureType + ", " + "pictureData=" + java.util.Arrays.toString(pictureData) + ")";
    }
    /**
     * Returns Id3Frame.TYPE, "ID3".
     */
    @Override public String getType() { return TYPE; }
}
