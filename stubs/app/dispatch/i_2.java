// Stand-in for an outside marker interface under the invented name SwitchingCallback implements (its library is not served): no members are called.
package app.dispatch;

public interface i_2 {
}
