/*
 * Holds a general encapsulated-object ID3 frame: frame id, MIME type, file name, description and
 * the object's bytes. Strings compare through Objects.equals and the bytes by content through
 * Arrays.equals. The constructor and getData keep and return the same array instance that was
 * passed in.
 */
package com.bitmovin.player.api.metadata.id3;

/** An encapsulated object. */
public final class GeobFrame implements Id3Frame {
    public final String id;
    public final String mimeType;
    public final String filename;
    public final String description;
    /**
     * Shared by reference; editing its bytes after the frame is placed in a hash-based collection
     * changes its hash and can make the frame unfindable there.
     */
    public final byte[] data;

    public GeobFrame(String id, String mimeType, String filename, String description, byte[] data) {
        this.id = id;
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getFilename() {
        return filename;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeobFrame)) return false;
        GeobFrame o = (GeobFrame) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(mimeType, o.mimeType)
                && java.util.Objects.equals(filename, o.filename)
                && java.util.Objects.equals(description, o.description)
                && java.util.Arrays.equals(data, o.data);
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + java.util.Objects.hashCode(mimeType);
        h = h * 31 + java.util.Objects.hashCode(filename);
        h = h * 31 + java.util.Objects.hashCode(description);
        h = h * 31 + java.util.Arrays.hashCode(data);
        return h;
    }

    @Override
    public String toString() {
        // Prints the bytes as a decimal list, one number per byte, so the text grows with the
        // object's size.
        return "GeobFrame(" + "id=" + id + ", " + "mimeType=" + mimeType + ", " + "filename=" + filename + ", " + "description=" + description + ", " + "data=" + java.util.Arrays.toString(data) + ")";
    }
    @Override public String getType() { return TYPE; }
}
