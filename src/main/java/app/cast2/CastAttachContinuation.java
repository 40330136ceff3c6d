package app.cast2;

import ag.c1;
import ag.z0;

import com.bitmovin.player.core.k.a1$c;
import com.bitmovin.player.core.cast.a1_2;
import com.bitmovin.player.core.cast.k_2;

import jo.u_2;

import context.d;

import oc.e_2;

import po.h_2;

import vo.p_2;

/**
 * Coroutine body that adds the reconnect listener of a1_2 to the current cast session,
 * if there is one, and then hands control back to a1_2.
 */
public final class CastAttachContinuation extends h_2 implements p_2 {
    public final a1_2 store;

    public CastAttachContinuation(a1_2 reconnector, d continuation) {
        super(2, continuation);
        this.store = reconnector;
    }

    @Override
    public final d create(Object obj, d continuation) {
        return new CastAttachContinuation(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance and starts it with the unit value; obj must be a
        // com.bitmovin.player.core.r.a_2.
        return ((CastAttachContinuation) create(
                (com.bitmovin.player.core.r.a_2) obj, (d) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oo.a_2 coroutineSingletons = oo.a_2.COROUTINE_SUSPENDED;
        c1.n0(result);
        a1_2 reconnector = this.store;
        // With no current session nothing is added, but a1_2.g below still runs.
        e_2 castSession = k_2.a(reconnector.X);
        if (castSession != null) {
            z0.n("Must be called from the main thread.");
            a1$c task = reconnector.c0;
            // A null c0 leaves the session's listener set unchanged.
            if (task != null) {
                castSession.d_2.add(task);
            }
        }
        // Runs whether or not a listener was added.
        a1_2.g(reconnector);
        return u_2.a;
    }
}
