// Stand-in for the Cast framework's CastStateListener under the renamed name oc.f_2 (h = onCastStateChanged); not served.
package oc;

public interface f_2 {
    void h(int newState);
}
