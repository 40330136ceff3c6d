/*
 * Turns cast session lifecycle callbacks into a connection state dispatched to the buffer store
 * and an event for listeners. The short-named overrides only cast the generic session to oc.e_2
 * and forward to the named handlers. Starting, connected, ending and ended set the state to
 * Connecting, Connected, Disconnecting and Disconnected in turn, while a failed start or resume
 * only emits a warning and leaves the state as it was. Ending reports through the cast event sink;
 * the other handlers emit through the public emitter.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.PlayerEventSink;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.store.BufferStore;
import com.bitmovin.player.core.store.SessionAction;
import com.bitmovin.player.event.PrivateCastEvent;
import com.google.android.gms.cast.CastDevice;

public final class CastSessionListener extends CastSessionCallbacks {
    public final BufferStore store;
    public final EventEmitter2 eventEmitter;
    public final PlayerEventSink castEventEmitter;

    public CastSessionListener(BufferStore store, EventEmitter2 eventEmitter, PlayerEventSink castEventEmitter) {
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.castEventEmitter = castEventEmitter;
    }

    @Override
    public final void B(oc.h_2 session, String sessionId) {
        handleConnected((oc.e_2) session, sessionId);
    }

    @Override
    public final void I(oc.h_2 session) {
        onSessionEnding((oc.e_2) session);
    }

    @Override
    public final void onSessionEnding(oc.e_2 castSession) {
        // Unlike the other handlers, this one emits through castEventEmitter, not eventEmitter.
        this.store.dispatch(new SessionAction.SetRemoteConnection(ConnectionState.Disconnecting));
        this.castEventEmitter.emitCastEvent(PrivateCastEvent.CastStopping.a);
    }

    @Override
    public final void onSessionEnded(oc.e_2 castSession, int errorCode) {
        // Code 0 ends quietly; any other code emits one warning first, and the session is still
        // marked Disconnected and CastStopped is emitted.
        if (errorCode != 0) {
            CastWarnings.emitRemotePlaybackWarning(this.eventEmitter, errorCode);
        }
        this.store.dispatch(new SessionAction.SetRemoteConnection(ConnectionState.Disconnected));
        this.eventEmitter.emit(new PlayerEvent.CastStopped());
    }

    @Override
    public final void onSessionStarting(oc.e_2 castSession) {
        this.store.dispatch(new SessionAction.SetRemoteConnection(ConnectionState.Connecting));
        CastDevice device = castSession.e();
        // The device's Y field, or null when e() returns no device, goes into the payload together
        // with 0.0.
        this.eventEmitter.emit(new PlayerEvent.CastWaitingForDevice(new CastPayload(device != null ? device.Y : null, 0.0d)));
    }

    @Override
    public final void onSessionResumeFailed(oc.e_2 castSession, int errorCode) {
        // Failed resume and start only warn on a nonzero code and dispatch no connection state, so
        // the store keeps the last state set, for instance Connecting after onSessionStarting.
        if (errorCode != 0) {
            CastWarnings.emitRemotePlaybackWarning(this.eventEmitter, errorCode);
        }
    }

    @Override
    public final void onSessionStartFailed(oc.e_2 castSession, int errorCode) {
        if (errorCode != 0) {
            CastWarnings.emitRemotePlaybackWarning(this.eventEmitter, errorCode);
        }
    }

    /**
     * Also called by CastSessionRegistration for a session that is already connected; sessionId is
     * not used, and that caller passes an empty string.
     */
    public final void handleConnected(oc.e_2 castSession, String sessionId) {
        this.store.dispatch(new SessionAction.SetRemoteConnection(ConnectionState.Connected));
        CastDevice device = castSession.e();
        this.eventEmitter.emit(new PlayerEvent.CastStarted(device != null ? device.Y : null));
    }

    @Override
    public final void i(oc.h_2 session, int errorCode) {
        onSessionEnded((oc.e_2) session, errorCode);
    }

    @Override
    public final void q(oc.h_2 session, int errorCode) {
        onSessionResumeFailed((oc.e_2) session, errorCode);
    }

    @Override
    public final void r(oc.h_2 session) {
        onSessionStarting((oc.e_2) session);
    }

    @Override
    public final void y(oc.h_2 session, int errorCode) {
        onSessionStartFailed((oc.e_2) session, errorCode);
    }
}
