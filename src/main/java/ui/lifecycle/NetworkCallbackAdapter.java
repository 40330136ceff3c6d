/*
 * Routes ConnectivityManager network callbacks to one of several targets, chosen by kind. Each
 * callback switches on kind and casts target to the type that kind expects, so a mismatched pair
 * fails with ClassCastException on the first callback that uses it. Kinds 1 and 4 keep the latest
 * NetworkCapabilities in the target's y field under a class-level lock and null it on loss. Kind 2
 * sets the target's o to true or false, kind 3 updates the target's d and e, kind 0 posts a task,
 * and kind 5 reports true or false through g.
 */
package ui.lifecycle;

import ag.c1;
import ag.z0;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import b5.b_2;

import com.google.android.gms.internal.ads.bb_2;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.cast.l0_2;
import com.google.android.gms.internal.pal.ka_2;

import f6.n_2;

import hp.s_2;
import hp.t_2;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {

    /**
     * Fixed at construction; a value with no case of its own takes each callback's default branch,
     * which in onLost is the g(false) report rather than the platform default.
     */
    public final int kind;
    public final Object target;

    public NetworkCallbackAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 hands the change to a b_2 built with true, posted through n_2.e() instead
                // of run here; onLost posts the same with false.
                n_2.e().post(new b_2(this, true, 1));
                return;
            case 1:
            default:
                // Kind 1, kind 4 and unlisted kinds keep only the platform default for
                // availability.
                super.onAvailable(network);
                return;
            case 2:
                ((fv) target).o.set(true);
                return;
            case 3:
                // Kind 3 ignores availability and reacts to link property changes, loss and
                // unavailability instead.
                return;
            case 5:
                c1.u(network, "network");
                t_2 receiver = (t_2) target;
                Boolean valueOf = true;
                ((s_2) receiver).g(valueOf);
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Object target = this.target;
        switch (kind) {
            case 0:
            case 2:
            case 3:
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
            case 1:
                // Locking on bb_2.class keeps this write and the null written in onLost from
                // interleaving with each other or with other code that locks the same class.
                synchronized (bb_2.class) {
                    bb_2 adsMonitor = (bb_2) target;
                    adsMonitor.y = networkCapabilities;
                    return;
                }
            case 4:
                synchronized (ka_2.class) {
                    ka_2 palMonitor = (ka_2) target;
                    palMonitor.y = networkCapabilities;
                    return;
                }
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 4:
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                return;
            case 3:
                l0_2 castMonitor = (l0_2) target;
                tc.b_2 logger = l0_2.j;
                // Kind 3 passes the network and its new link properties to the target's b method.
                castMonitor.b(network, linkProperties);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0 :
                n_2.e().post(new b_2(this, false, 1));
                return;

            case 1 :
                Class adsLock = bb_2.class;
                synchronized(adsLock) {
                    ((bb_2)target).y = null;
                    return;
                }

            case 2 :
                ((fv)target).o.set(false);
                return;

            case 3 :
                l0_2 castMonitor = (l0_2)target;
                // Per-target lock: here d and e are read and changed only inside it, and c() is
                // called after it is released.
                Object castLock = castMonitor.h;
                z0.s(castLock);
                synchronized(castLock) {
                    // If either d or e is null, nothing is removed and c() is not called.
                    if(castMonitor.d == null || castMonitor.e == null) {
                        return;
                    }

                    l0_2.j.b("the network is lost");
                    // The network is removed from d only when it was present in e, so a loss for a
                    // network e never held leaves d untouched, though c() still runs.
                    if(castMonitor.e.remove(network)) {
                        castMonitor.d.remove(network);
                    }
                }

                castMonitor.c();
                return;

            case 4 :
                Class palLock = ka_2.class;
                synchronized(palLock) {
                    ((ka_2)target).y = null;
                    return;
                }

            default :
                // Kind 5 and any unlisted kind land here and report false through g, the
                // counterpart of the true that kind 5 sends from onAvailable.
                c1.u(network, "network");
                ((s_2)(t_2)target).g(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onUnavailable() {
        l0_2 castMonitor;
        switch (this.kind) {
            case 3:
                castMonitor = (l0_2) target;
                Object lock = castMonitor.h;
                z0.s(lock);
                synchronized (lock) {
                    if (castMonitor.d == null) return;
                    if (castMonitor.e == null) return;
                    l0_2.j.b("all networks are unavailable.");
                    // Both are cleared together under the lock; with either one null, the method
                    // returns before logging or calling c().
                    castMonitor.d.clear();
                    castMonitor.e.clear();
                }
                castMonitor.c();
                return;
            default:
                super.onUnavailable();
                return;
        }
    }
}
