// Stand-in for an outside animation check under the invented name the code calls (not served): a non-zero state is an active one.
package animation

fun suppressAnimation(state: Int): Boolean = state != 0
