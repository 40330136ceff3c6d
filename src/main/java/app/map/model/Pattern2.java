package app.map.model;

import java.util.List;

/** The stroke pattern of a polyline style. */
public final class Pattern2 extends PatternBase {
    public Pattern2(List<PatternItem> items) {
        super(items);
    }
}
