// Stand-in for Play services measurement internals: the install referrer connection under the name the code calls (not served): only the members the code calls.
package app.config;

public class v0_2 {
    public String x;
    public ce.w0_2 y;
}
