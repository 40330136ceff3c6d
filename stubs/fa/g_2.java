// Stand-in for an outside callback interface under the renamed name fa.g_2 (its library is not in the build): the code
// calls none of its members, so it has none.
package fa;

public interface g_2 {
}
