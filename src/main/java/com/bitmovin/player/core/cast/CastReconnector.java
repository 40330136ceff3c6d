package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.internal.InternalEventEmitter;

import com.bitmovin.player.core.volume.BufferConfig2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Keeps the store's remote volume and mute state in step with the cast session, and stops its flow
 * collections on dispose.
 */
public final class CastReconnector implements Disposable {
    public final com.bitmovin.player.core.store.BufferStore store;
    public final com.bitmovin.player.core.events.EventEmitter2 eventEmitter;
    public final oc.b_2 castContext;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final CastReconnectTask castReconnectTask;
    public boolean muted;

    public CastReconnector(
            ScopeProvider scopeProvider,
            com.bitmovin.player.core.store.BufferStore store,
            com.bitmovin.player.core.events.EventEmitter2 eventEmitter,
            oc.b_2 castContext) {
        ag.c1.u(scopeProvider, "scopeProvider");
        ag.c1.u(store, "store");
        ag.c1.u(eventEmitter, "eventEmitter");
        ag.c1.u(castContext, "castContext");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.castContext = castContext;
        // Both flow collections below run in this scope, so cancelling it in dispose() ends them.
        this.scope = scopeProvider.createScope(null);
        this.castReconnectTask = new CastReconnectTask(this);
        StateFlow statusFlow = store.getState().connectionStatus.asFlow();
        ConnectedFilterFlow connected = new ConnectedFilterFlow(statusFlow);
        com.bumptech.glide.d.S(com.bumptech.glide.d.Y(new app.cast2.CastAttachContinuation(this, null), connected), this.scope);
        StateFlow playerStateFlow = store.getState().remoteState.asFlow();
        com.bumptech.glide.d.S(com.bumptech.glide.d.Y(new app.ads2.PlayerStateHandler(this, 1), playerStateFlow), this.scope);
    }

    /**
     * Pulls volume and mute from the current cast session into the store. It does nothing when no
     * session exists.
     */
    public static final void syncMuteState(CastReconnector reconnector) {
        oc.e_2 castSession = currentCastSession(reconnector.castContext);
        if (castSession != null) {
            com.bitmovin.player.core.store.BufferStore store = reconnector.store;
            BufferConfig2 remoteState = (BufferConfig2) store.getState().remoteState.getValue();
            // Dispatched only when the value differs, so repeated syncs against an unchanged
            // session leave the store alone.
            if (remoteState.volume != LorraZoViewModelBase.getVolumePercent(castSession)) {
                store.dispatch(new com.bitmovin.player.core.store.SessionAction.SetRemoteVolume(LorraZoViewModelBase.getVolumePercent(castSession)));
            }
            // The previous flag is kept so Muted or Unmuted is emitted only on a transition, not
            // on every sync.
            boolean previousMuted = reconnector.muted;
            reconnector.muted = castSession.g();
            // A muted session dispatches Stop and an unmuted one dispatches Reset, and only when
            // the store's flag disagrees.
            if (remoteState.muted != castSession.g()) {
                if (castSession.g()) {
                    store.dispatch(com.bitmovin.player.core.store.SessionAction.Stop.INSTANCE);
                } else {
                    store.dispatch(com.bitmovin.player.core.store.SessionAction.Reset.INSTANCE);
                }
            }
            boolean currentMuted = reconnector.muted;
            if (currentMuted != previousMuted) {
                InternalEventEmitter eventEmitter = reconnector.eventEmitter;
                if (currentMuted) {
                    eventEmitter.emit(new PlayerEvent.Muted());
                } else {
                    eventEmitter.emit(new PlayerEvent.Unmuted());
                }
            }
        }
    }

    /** The cast context's current cast session, or null (the renamed k_2.a). */
    public static oc.e_2 currentCastSession(oc.b_2 castContext) {
        return castContext.c().c();
    }

    // The cast session follows the store's remote volume (app.ads2.PlayerStateHandler's mode 1
    // named this method of the reconnector).
    public final void processVolumeChange(BufferConfig2 volume) {
        // Without a session the update is dropped, and nothing retries it.
        oc.e_2 session = currentCastSession(castContext);
        if (session == null) {
            return;
        }
        // Writes only when the level differs; the level is scaled to a fraction, so 40 is sent as
        // 0.4.
        if (LorraZoViewModelBase.getVolumePercent(session) != volume.volume) {
            // An IOException is ignored, so the mute check below still runs.
            try {
                session.setVolume(volume.volume / 100.0);
            } catch (java.io.IOException e) {
                /* ignore */
            }
        }
        if (session.g() != volume.muted) {
            try {
                session.setMute(volume.muted);
            } catch (java.io.IOException e) {
                /* ignore */
            }
        }
    }

    @Override
    public final void dispose() {
        // The scope is cancelled before the task is detached, and the task is detached only if a
        // session is still present.
        com.bumptech.glide.d.k(this.scope, null);
        oc.e_2 castSession = currentCastSession(this.castContext);
        if (castSession != null) {
            ag.z0.n("Must be called from the main thread.");
            CastReconnectTask casterTask = this.castReconnectTask;
            if (casterTask != null) {
                castSession.d_2.remove(casterTask);
            }
        }
    }
}
