// Stand-in for an outside source the code only holds, under the renamed name dm.a_2 (its library is not in the build): no members are called.
package dm;

public interface a_2 {
}
