/*
 * Holds DRM bytes from a stream with their kind, a PSSH box or a key id, and compares them by the
 * bytes' contents.
 */
package com.bitmovin.player.api.drm;

/** DRM data found in a stream: the bytes and their kind. */
public final class DrmData {
    public final byte[] data;
    public final Type type;

    public DrmData(byte[] data, Type type) {
        this.data = data;
        this.type = type;
    }

    public byte[] getData() {
        return data;
    }

    public Type getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrmData)) return false;
        DrmData o = (DrmData) other;
        // Arrays.equals compares contents, so two DrmData built from distinct arrays holding the
        // same bytes are equal.
        return java.util.Arrays.equals(data, o.data)
                && java.util.Objects.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        int h = 0;
        // Arrays.hashCode is content-based, consistent with equals; a null array hashes to 0.
        h = h * 31 + java.util.Arrays.hashCode(data);
        h = h * 31 + java.util.Objects.hashCode(type);
        return h;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each byte as a signed decimal, for example [0, -1].
        return "DrmData(" + "data=" + java.util.Arrays.toString(data) + ", " + "type=" + type + ")";
    }

    /** The kind of DRM data. */
    public enum Type { PsshBox, KeyId }
}
