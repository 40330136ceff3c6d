// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: a parsable byte array (a_4 data, b position, c limit; u unsigned byte, x unsigned short, v unsigned 24-bit int, p int, B unsigned int, A long, z little-endian unsigned int, D UTF-8 coded long, a string, i set position, j skip).
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;

public class gz0 {
    public byte[] a_4;
    public int b;
    public int c;

    public gz0(byte[] data) {
        this.a_4 = data;
        this.c = data.length;
    }

    public int u() {
        return a_4[b++] & 0xFF;
    }

    public int x() {
        return (u() << 8) | u();
    }

    public int v() {
        return (u() << 16) | (u() << 8) | u();
    }

    public int p() {
        return (u() << 24) | (u() << 16) | (u() << 8) | u();
    }

    public long B() {
        return p() & 0xFFFFFFFFL;
    }

    public long A() {
        return (B() << 32) | B();
    }

    public long z() {
        return (u() | (u() << 8) | (u() << 16) | ((long) u() << 24)) & 0xFFFFFFFFL;
    }

    /** A UTF-8 style coded number (1 to 7 bytes); a malformed one throws NumberFormatException. */
    public long D() {
        int length = 0;
        long value = a_4[b];
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        for (int i = 1; i < length; i++) {
            int x = a_4[b + i];
            if ((x & 0xC0) != 0x80) throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            value = (value << 6) | (x & 0x3F);
        }
        b += length;
        return value;
    }

    public String a(int length, Charset charset) {
        String s = new String(a_4, b, length, charset);
        b += length;
        return s;
    }

    public void i(int position) {
        if (position < 0 || position > c) throw new IllegalArgumentException();
        b = position;
    }

    public void j(int bytes) {
        i(b + bytes);
    }
}
