// Stand-in for Fresco's ImagePerfState under the invented name s7.f_2 (Fresco is not served): the request (a) and caller context (b).
package s7;

public class f_2 {
    public Object a;
    public Object b;
    /** The load status. */
    public e_2 d;
}
