// Stand-in for a supplier interface under the invented name the code calls (an outside library's, not served): get.
package uk;

public interface h0_2 {
    Object get();
}
