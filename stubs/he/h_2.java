// Stand-in for Play services' TaskCompletionSource under the name the code calls (not served): only the members the code calls.
package he;

public class h_2 {
    public Object result;

    public void b(Object value) {
        result = value;
    }
}
