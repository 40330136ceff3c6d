/*
 * Wraps an ID3 frame kept only as its id and raw bytes. The bytes are compared, hashed and printed
 * by content, while the array is stored by reference.
 */
package com.bitmovin.player.api.metadata.id3;

/** A frame of unknown kind with its raw bytes. */
public final class BinaryFrame implements Id3Frame {
    public final String id;
    public final byte[] data;

    public BinaryFrame(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BinaryFrame)) return false;
        BinaryFrame o = (BinaryFrame) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Arrays.equals(data, o.data);
    }

    @Override
    public int hashCode() {
        // Equal to 31 * Objects.hashCode(id) + Arrays.hashCode(data); a null id or null data each
        // contributes 0.
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + java.util.Arrays.hashCode(data);
        return h;
    }

    @Override
    public String toString() {
        return "BinaryFrame(" + "id=" + id + ", " + "data=" + java.util.Arrays.toString(data) + ")";
    }
    /**
     * Returns Id3Frame.TYPE, "ID3".
     */
    @Override public String getType() { return TYPE; }
}
