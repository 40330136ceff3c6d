// Stand-in for a Play services function interface under the invented name the code calls (not served): apply maps a value.
package cb;

public interface e_2 {
    Object apply(Object value);
}
