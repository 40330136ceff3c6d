// Stand-in for the Cast SDK's Cast.Listener under the renamed name nc.f_2: g() = onVolumeChanged (the device's volume
// or mute changed). Only the member the code overrides; the SessionManager stand-in calls none.
package nc;

public abstract class f_2 {
    public void g() {
    }
}
