// Stand-in for the Cast SDK's precache cache (the code only holds it), under the renamed name oc.i_2 (its library is not in the build): no members are called.
package oc;

public final class i_2 {
}
