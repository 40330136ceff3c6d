// Stand-in for com.bitmovin.media3.extractor.mp4.PsshAtomUtil (the player's fork of androidx.media3, not served): builds and reads
// 'pssh' boxes (version 0 without key ids, version 1 with them), as the player's DASH parser calls it.
package com.bitmovin.media3.extractor.mp4;

import java.nio.ByteBuffer;
import java.util.UUID;

public class PsshAtomUtil {
    private static final int TYPE_PSSH = 0x70737368;

    /** A parsed box: a = system id, b = version, c = key ids (null for version 0), d = data. */
    public static class PsshAtom {
        public final UUID a;
        public final int b;
        public final UUID[] c;
        public final byte[] d;

        PsshAtom(UUID uuid, int version, UUID[] keyIds, byte[] data) {
            this.a = uuid;
            this.b = version;
            this.c = keyIds;
            this.d = data;
        }
    }

    /** buildPsshAtom */
    public static byte[] a(UUID systemId, UUID[] keyIds, byte[] data) {
        int dataLength = data != null ? data.length : 0;
        int size = 32 + dataLength + (keyIds != null ? 4 + keyIds.length * 16 : 0);
        ByteBuffer box = ByteBuffer.allocate(size);
        box.putInt(size);
        box.putInt(TYPE_PSSH);
        box.putInt(keyIds != null ? 0x01000000 : 0);
        box.putLong(systemId.getMostSignificantBits());
        box.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) {
            box.putInt(keyIds.length);
            for (UUID keyId : keyIds) {
                box.putLong(keyId.getMostSignificantBits());
                box.putLong(keyId.getLeastSignificantBits());
            }
        }
        box.putInt(dataLength);
        if (dataLength != 0) box.put(data);
        return box.array();
    }

    /** parsePsshAtom: null when the bytes are not one well-formed box. */
    public static PsshAtom b(byte[] atom) {
        try {
            ByteBuffer in = ByteBuffer.wrap(atom);
            if (atom.length < 32 || in.getInt() != atom.length || in.getInt() != TYPE_PSSH) return null;
            int version = (in.getInt() >> 24) & 0xFF;
            if (version > 1) return null;
            UUID uuid = new UUID(in.getLong(), in.getLong());
            UUID[] keyIds = null;
            if (version == 1) {
                keyIds = new UUID[in.getInt()];
                for (int i = 0; i < keyIds.length; i++) keyIds[i] = new UUID(in.getLong(), in.getLong());
            }
            byte[] data = new byte[in.getInt()];
            in.get(data);
            return in.remaining() == 0 ? new PsshAtom(uuid, version, keyIds, data) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
