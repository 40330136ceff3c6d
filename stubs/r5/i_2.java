// Stand-in for Play services measurement internals: the job service handler under the name the code calls (not served): only the members the code calls.
package r5;

public class i_2 {
    public Object y;
}
