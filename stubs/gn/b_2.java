// Stand-in for a JavaScript bridge interface under the invented name the code calls (its library is not served): no members are called.
package gn;

public interface b_2 {
}
