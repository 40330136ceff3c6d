/*
 * One dash or gap of a line pattern, picked by an int: 1 is a gap and passes 2 to PatternItem, any
 * other value passes 0.
 */
package app.map.model;

public final class DashGap extends PatternItem {

    public final int type;
    public final float length;

    public DashGap(float f, int i) {
        // Negative lengths are clamped to zero, so -5 is stored as 0.0 both in the parent and
        // here.
        super(i != 1 ? 0 : 2, Math.max(f, 0.0F));
        type = i;
        length = Math.max(f, 0.0F);
    }

    public final String toString() {
        switch (type) {
            case 0:
                return "[Dash: length=" + length + "]";
            default:
                return "[Gap: length=" + length + "]";
        }
    }
}
