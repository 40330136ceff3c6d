// Stand-in for an outside (Fresco) animated-image source the code only holds, under the renamed name m7.a_2 (its library is not in the build): no members are called.
package m7;

public final class a_2 {
}
