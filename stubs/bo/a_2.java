// Stand-in for an outside object built by a factory under the invented name the code calls (its library is not served): holds a.
package bo;

public class a_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
