package com.bitmovin.player.api.media.thumbnail;

import android.net.Uri;

/**
 * One thumbnail: its time span in seconds, the tile's position and size in the image (-1 when the
 * whole image), the image location and the cue text it came from. Written from its callers.
 */
public final class Thumbnail {
    public final double start;
    public final double end;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final Uri uri;
    public final String text;

    public Thumbnail(double start, double end, int x, int y, int width, int height, Uri uri, String text) {
        this.start = start;
        this.end = end;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.uri = uri;
        this.text = text;
    }

    @Override
    public String toString() {
        return "Thumbnail(start=" + start + ", end=" + end + ", x=" + x + ", y=" + y + ", width=" + width
                + ", height=" + height + ", uri=" + uri + ", text=" + text + ')';
    }
}
