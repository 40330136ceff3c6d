// Stand-in for the Cast SDK's precache manager (the code only holds it), under the renamed name oc.d (its library is not in the build): no members are called.
package oc;

public final class d {
}
