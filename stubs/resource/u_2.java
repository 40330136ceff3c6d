// Stand-in for a factory interface under the invented name the code calls (an outside library's, not served): create makes the object.
package resource;

public interface u_2 {
    Object create();
}
