/*
 * Copies the stroke colour, fill colour and pattern from a PolylineStyle. The two colours are
 * boxed into a Pair and unboxed back out, so their values are unchanged, and a null style throws
 * NullPointerException.
 */
package app.map.model;

import android.util.Pair;

public final class StyleInfo {

    public final int strokeColor;
    public final int fillColor;
    public final Pattern2 pattern;

    public StyleInfo(PolylineStyle polylinestyle) {
        float f = polylinestyle.width;
        Pair pair = new Pair(Integer.valueOf(polylinestyle.color), Integer.valueOf(polylinestyle.fillColor));
        strokeColor = ((Integer) ((Pair) (pair)).first).intValue();
        fillColor = ((Integer) ((Pair) (pair)).second).intValue();
        pattern = polylinestyle.pattern;
    }
}
