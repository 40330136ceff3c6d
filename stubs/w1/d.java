// Stand-in for an outside base class under its invented name (w1.d): a holder of one value x (a context or a map),
// as the SDK's modules extend it; given no value (the map builder's form), x is a new empty map in insertion order.
package w1;

public class d {
    public Object x;

    public d(Object x) {
        this.x = x;
    }

    public d(c none) {
        this.x = new java.util.LinkedHashMap<>();
    }
}
