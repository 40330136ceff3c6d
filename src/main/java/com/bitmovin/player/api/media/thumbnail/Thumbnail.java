/*
 * Describes one preview image as a value class: the time range it covers, a pixel rectangle within
 * the image at uri, and a text. Equality and hashing cover all eight fields. The doubles are
 * compared with Double.compare so that equals agrees with Double.hashCode.
 */
package com.bitmovin.player.api.media.thumbnail;

import android.net.Uri;

/** A preview image of a time range: a region (x, y, width, height) of the image at uri. */
public final class Thumbnail {
    public final double start;
    public final double end;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    /**
     * uri is an android.net.Uri; equals below compares it with the Uri's own equals.
     */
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

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Uri getUri() {
        return uri;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Thumbnail)) return false;
        Thumbnail o = (Thumbnail) other;
        // Double.compare, unlike ==, treats NaN as equal to NaN and keeps 0.0 and -0.0 apart. This
        // matches Double.hashCode below, so equal thumbnails always hash alike.
        return Double.compare(start, o.start) == 0
                && Double.compare(end, o.end) == 0
                && x == o.x
                && y == o.y
                && width == o.width
                && height == o.height
                && java.util.Objects.equals(uri, o.uri)
                && java.util.Objects.equals(text, o.text);
    }

    @Override
    public int hashCode() {
        int h = 0;
        // Double.hashCode XORs the two 32-bit halves of the value's bit pattern. For example, 0.0
        // hashes to 0, but -0.0 hashes to Integer.MIN_VALUE.
        h = h * 31 + Double.hashCode(start);
        h = h * 31 + Double.hashCode(end);
        h = h * 31 + x;
        h = h * 31 + y;
        h = h * 31 + width;
        h = h * 31 + height;
        h = h * 31 + java.util.Objects.hashCode(uri);
        h = h * 31 + java.util.Objects.hashCode(text);
        return h;
    }

    @Override
    public String toString() {
        return "Thumbnail(" + "start=" + start + ", " + "end=" + end + ", " + "x=" + x + ", " + "y=" + y + ", " + "width=" + width + ", " + "height=" + height + ", " + "uri=" + uri + ", " + "text=" + text + ")";
    }
}
