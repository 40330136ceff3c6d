/*
 * Holds a private ID3 frame: frame id, owner string and opaque bytes. The owner compares through
 * Objects.equals and the bytes by content through Arrays.equals, with the array stored and
 * returned by reference.
 */
package com.bitmovin.player.api.metadata.id3;

/** Private data of an owner. */
public final class PrivFrame implements Id3Frame {
    public final String id;
    public final String owner;
    public final byte[] privateData;

    public PrivFrame(String id, String owner, byte[] privateData) {
        this.id = id;
        this.owner = owner;
        this.privateData = privateData;
    }

    public String getId() {
        return id;
    }

    public String getOwner() {
        return owner;
    }

    public byte[] getPrivateData() {
        return privateData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrivFrame)) return false;
        PrivFrame o = (PrivFrame) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(owner, o.owner)
                && java.util.Arrays.equals(privateData, o.privateData);
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + java.util.Objects.hashCode(owner);
        // Arrays.hashCode folds each byte with the same multiply-by-31 scheme, so equal contents
        // give equal hashes even for distinct arrays, and a null array adds 0.
        h = h * 31 + java.util.Arrays.hashCode(privateData);
        return h;
    }

    @Override
    public String toString() {
        return "PrivFrame(" + "id=" + id + ", " + "owner=" + owner + ", " + "privateData=" + java.util.Arrays.toString(privateData) + ")";
    }
    @Override public String getType() { return TYPE; }
}
