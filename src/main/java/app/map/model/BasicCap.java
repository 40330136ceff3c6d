/*
 * Line cap with no bitmap, chosen by an int: 1 passes 1 to Cap and any other value passes 0, and
 * toString prints "[ButtCap]" only for 0.
 */
package app.map.model;

public final class BasicCap extends Cap {

    public final int type;

    public BasicCap(int i) {
        super(i == 1 ? 1 : 0, null, null);
        type = i;
    }

    public final String toString() {
        // Any type other than 0 prints as a square cap, including values Cap got as 0, such as 2.
        switch (type) {
            case 0:
                return "[ButtCap]";
            default:
                return "[SquareCap]";
        }
    }
}
