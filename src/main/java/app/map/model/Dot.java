/*
 * The dot entry of a line pattern: it passes kind 1 and no length to PatternItem.
 */
package app.map.model;

public final class Dot extends PatternItem {

    public Dot() {
        super(1, null);
    }

    public final String toString() {
        return "[Dot]";
    }
}
