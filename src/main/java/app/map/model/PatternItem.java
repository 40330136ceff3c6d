package app.map.model;

/** One item of a stroke pattern: its type (0 dash, 1 dot, 2 gap) and length. */
public class PatternItem {
    public final int itemType;
    public final Float itemLength;

    public PatternItem(int itemType, Float itemLength) {
        this.itemType = itemType;
        this.itemLength = itemLength;
    }
}
