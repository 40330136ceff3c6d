// Stand-in for an outside holder under the invented name the code calls (its library is not served): a is what the factory wraps.
package el;

public class b_2 {
    public Object a;
}
