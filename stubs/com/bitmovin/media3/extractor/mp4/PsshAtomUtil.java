// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.mp4;

import java.nio.ByteBuffer;
import java.util.UUID;

/** Builds and reads 'pssh' boxes. */
public final class PsshAtomUtil {
    private static final int TYPE_PSSH = 0x70737368;
    /** buildPsshAtom(systemId, keyIds, data) */
    public static byte[] a(UUID systemId, UUID[] keyIds, byte[] data) {
        int dataLength = data != null ? data.length : 0;
        int size = 32 + dataLength;
        if (keyIds != null) size += 4 + keyIds.length * 16;
        ByteBuffer b = ByteBuffer.allocate(size);
        b.putInt(size); b.putInt(TYPE_PSSH); b.putInt(keyIds != null ? 0x01000000 : 0);
        b.putLong(systemId.getMostSignificantBits()); b.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) { b.putInt(keyIds.length); for (UUID k : keyIds) { b.putLong(k.getMostSignificantBits()); b.putLong(k.getLeastSignificantBits()); } }
        b.putInt(dataLength);
        if (dataLength != 0) b.put(data);
        return b.array();
    }
    /** parsePsshAtom: null when the bytes are no pssh box. */
    public static PsshAtom b(byte[] atom) {
        if (atom == null || atom.length < 32) return null;
        ByteBuffer b = ByteBuffer.wrap(atom);
        if (b.getInt() != atom.length || b.getInt() != TYPE_PSSH) return null;
        int version = (b.getInt() >> 24) & 0xFF;
        if (version > 1) return null;
        UUID uuid = new UUID(b.getLong(), b.getLong());
        UUID[] keyIds = null;
        if (version == 1) { int n = b.getInt(); keyIds = new UUID[n]; for (int i = 0; i < n; i++) keyIds[i] = new UUID(b.getLong(), b.getLong()); }
        int dataSize = b.getInt();
        if (dataSize != b.remaining()) return null;
        byte[] data = new byte[dataSize]; b.get(data);
        return new PsshAtom(uuid, version, data, keyIds);
    }
    /** a = uuid, b = version, c = data, d = key ids. */
    public static final class PsshAtom {
        public final UUID a; public final int b; public final byte[] c; public final UUID[] d;
        PsshAtom(UUID uuid, int version, byte[] data, UUID[] keyIds) { a = uuid; b = version; c = data; d = keyIds; }
    }
}
