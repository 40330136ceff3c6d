// Stand-in for the Cast SDK's RemoteMediaClient under the renamed name pc.m_2 (the cast device's media session):
// a = its lock, e = its media queue, i = its callbacks (u registers one), b/v add/remove a progress listener, g() = its
// media status. It plays the device: report(status) sets the status and tells the callbacks, then the progress
// listeners (the status's stream position, d0 in microseconds as the player reads it, handed on in milliseconds).
package pc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class m_2 {
    public final Object a = new Object();
    public final d e = new d();
    public final List<Callback> i = new CopyOnWriteArrayList<>();
    private final List<l> progressListeners = new CopyOnWriteArrayList<>();
    private nc.u_2 status;

    public void u(Callback callback) {
        i.add(callback);
    }

    public void b(l listener, long intervalMs) {
        progressListeners.add(listener);
    }

    public void v(l listener) {
        progressListeners.remove(listener);
    }

    public nc.u_2 g() {
        return status;
    }

    /** The device reports its media status. */
    public void report(nc.u_2 status) {
        this.status = status;
        for (Callback callback : new ArrayList<>(i)) callback.onStatusUpdated();
        for (l listener : new ArrayList<>(progressListeners)) listener.a(status.d0 / 1000);
    }

    /** RemoteMediaClient.Callback. */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }
}
