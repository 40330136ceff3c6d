// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.util;

/** Reads big-endian values: a_4 = data, b = position, c = limit. */
public final class ParsableByteArray {
    public byte[] a_4;
    public int b, c;
    public ParsableByteArray() { a_4 = new byte[0]; }
    public ParsableByteArray(int limit) { a_4 = new byte[limit]; c = limit; }
    public ParsableByteArray(byte[] data) { a_4 = data; c = data.length; }
    public ParsableByteArray(byte[] data, int limit) { a_4 = data; c = limit; }
    /** reset(data, limit) */
    public void E(int limit, byte[] data) { a_4 = data; c = limit; b = 0; }
    public int a() { return c - b; }
    public int bytesLeft() { return a(); }
    /** skipBytes */
    public void H(int n) { b += n; }
    /** readUnsignedByte */
    public int v() { return a_4[b++] & 0xFF; }
    /** readUnsignedShort */
    public int A() { return (v() << 8) | v(); }
    /** readInt */
    public int k() { return (v() << 24) | (v() << 16) | (v() << 8) | v(); }
    /** readUnsignedInt */
    public long x() { return k() & 0xFFFFFFFFL; }
    /** readUnsignedIntToInt */
    public int y() { int r = k(); if (r < 0) throw new IllegalStateException("Top bit not zero: " + r); return r; }
    /** readLong */
    public long o() { return (x() << 32) | x(); }
    public void i(byte[] buffer, int offset, int length) { System.arraycopy(a_4, b, buffer, offset, length); b += length; }
    /** readLine (UTF-8): the next line without its \n, \r or \r\n end; null when no bytes are left. */
    public String g() {
        if (a() == 0) return null;
        int end = b;
        while (end < c && a_4[end] != '\n' && a_4[end] != '\r') end++;
        String line = new String(a_4, b, end - b, java.nio.charset.StandardCharsets.UTF_8);
        b = end;
        if (b < c && a_4[b] == '\r') b++;
        if (b < c && a_4[b] == '\n') b++;
        return line;
    }
}
