// Stand-in for an outside base class under its invented name (w1.d): a holder of one value x (a context or a map),
// as the SDK's modules extend it.
package w1;

public class d {
    public Object x;

    public d(Object x) {
        this.x = x;
    }
}
