package app.cast2;

import ag.c1;
import ag.z0;

import com.bitmovin.player.core.cast.CastReconnectTask;
import com.bitmovin.player.core.cast.CastReconnector;

import jo.u_2;

import kotlin.coroutines.Continuation;

import oc.e_2;

import po.h_2;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that adds the reconnect listener of CastReconnector to the current cast session,
 * if there is one, and then hands control back to CastReconnector.
 */
public final class CastAttachContinuation extends h_2 implements Function2<Object, Object, Object> {
    public final CastReconnector store;

    public CastAttachContinuation(CastReconnector reconnector, Continuation continuation) {
        super(2, continuation);
        this.store = reconnector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CastAttachContinuation(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance and starts it with the unit value; obj must be a
        // com.bitmovin.player.core.r.a_2.
        return ((CastAttachContinuation) create(
                (com.bitmovin.player.core.remote.ConnectionState) obj, (Continuation) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c1.n0(result);
        CastReconnector reconnector = this.store;
        // With no current session nothing is added, but CastReconnector.syncMuteState below still runs.
        e_2 castSession = CastReconnector.currentCastSession(reconnector.castContext);
        if (castSession != null) {
            z0.n("Must be called from the main thread.");
            CastReconnectTask task = reconnector.castReconnectTask;
            // A null c0 leaves the session's listener set unchanged.
            if (task != null) {
                castSession.d_2.add(task);
            }
        }
        // Runs whether or not a listener was added.
        CastReconnector.syncMuteState(reconnector);
        return u_2.a;
    }
}
