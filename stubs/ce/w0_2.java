// Stand-in for Play services measurement internals: the install referrer client under the name the code calls (not served): only the members the code calls.
package ce;

public class w0_2 {
    public app.config.j1 a;
}
