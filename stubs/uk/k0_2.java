// Stand-in for an outside marker interface under the invented name SwitchingCallback implements (its library is not served): no members are called.
package uk;

public interface k0_2 {
}
