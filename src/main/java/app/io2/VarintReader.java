/*
 * Reads a variable-length integer whose width is given by the highest set bit of its first byte:
 * 0x80 means one byte, 0x40 means two, and so on to 0x01 for eight. The bytes go into an 8-byte
 * buffer. length notes that the first byte is already buffered, so a call that resumes does not
 * read it again.
 */
package app.io2;

import com.bitmovin.media3.extractor.DefaultExtractorInput;

public final class VarintReader {

    public final byte[] buffer = new byte[8];

    public int varintLength;

    public int length;

    public final long readVarint(DefaultExtractorInput input, boolean allowEof, boolean decodeValue, int maxBytes) {
        int len = length;
        byte[] buf = buffer;
        if (len == 0) {
            // -1 tells the caller that input.g did not supply the first byte.
            if (!input.g(buf, 0, 1, allowEof)) return -1L;
            int firstByte = buf[0] & 0xFF;
            int n = -1;
            for (int i = 0; i < 8; i++) {
                if ((firstByte & LENGTH_MASKS[i]) != 0) { n = i + 1; break; }
            }
            varintLength = n;
            // A first byte of 0 has no marker bit.
            if (n == -1) throw new IllegalStateException("No valid varint length mask found");
            length = 1;
        }

        // A width above maxBytes returns -2 and clears the state; for example, a 4-byte integer
        // with maxBytes 3.
        if (varintLength > maxBytes) {
            length = 0;
            return -2L;
        }

        if (varintLength != 1) input.g(buf, 1, varintLength - 1, false);
        length = 0;
        return decode(buf, varintLength, decodeValue);
    }

    public static final long[] LENGTH_MASKS = new long[]{0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

    /**
     * When mask is true, the marker bit is cleared before the remaining bytes are appended in
     * big-endian order. For example, 0x41 0x23 with length 2 gives 0x01 and then 0x0123, which is
     * 291.
     */
    public static long decode(byte[] bytes, int length, boolean mask) {
        long acc = bytes[0] & 0xFFL;
        if (mask) {
            acc &= ~LENGTH_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            acc = (acc << 8) | (bytes[i] & 0xFFL);
        }
        return acc;
    }
}
