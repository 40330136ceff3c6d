// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: a picture frame; a reads it from a FLAC picture block (type, MIME type, description, size, colour depth, colours, data).
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;

public final class j2_2 {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colors;
    public final byte[] pictureData;

    public j2_2(int pictureType, String mimeType, String description, int width, int height, int depth, int colors, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colors = colors;
        this.pictureData = pictureData;
    }

    public static j2_2 a(gz0 block) {
        int pictureType = block.p();
        String mimeType = block.a(block.p(), StandardCharsets.US_ASCII);
        String description = block.a(block.p(), StandardCharsets.UTF_8);
        int width = block.p();
        int height = block.p();
        int depth = block.p();
        int colors = block.p();
        byte[] data = new byte[block.p()];
        System.arraycopy(block.a_4, block.b, data, 0, data.length);
        block.j(data.length);
        return new j2_2(pictureType, mimeType, description, width, height, depth, colors, data);
    }
}
