// Stand-in for the Cast SDK's trace (the code only holds it), under the renamed name tc.q_2 (its library is not in the build): no members are called.
package tc;

public final class q_2 {
}
