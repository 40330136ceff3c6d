// Stand-in for an outside callback interface under the renamed name t7.z_2 (its library is not in the build): the code
// calls none of its members, so it has none.
package t7;

public interface z_2 {
}
