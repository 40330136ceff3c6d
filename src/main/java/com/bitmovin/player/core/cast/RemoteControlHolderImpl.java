/*
 * Answers cast status queries by reading the cast manager singleton's castState on the calling
 * thread. castStop and castVideo post their work to the main handler, so it runs later on that
 * handler's thread.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.casting.BitmovinCastManager;

public final class RemoteControlHolderImpl implements RemoteControlHolder {
    public final Handler mainHandler;
    public final com.bitmovin.player.core.events.EventEmitter2 eventEmitter;

    public RemoteControlHolderImpl(Handler mainHandler, com.bitmovin.player.core.events.EventEmitter2 eventEmitter) {
        ag.c1.u(mainHandler, "mainHandler");
        ag.c1.u(eventEmitter, "eventEmitter");
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public final void castStop() {
        // Posted rather than run inline, so castStop returns before the stop task runs.
        mainHandler.post(new app.cast2.StartupMarkerTask(0));
    }

    @Override
    public final boolean isConnecting() {
        // State 3 is the only connecting value and 4 is the only casting value; isCastAvailable
        // returns true for every value except 1, so connecting and casting also count as
        // available.
        int sessionState = BitmovinCastManager.getInstance().castState;
        return sessionState == 3;
    }

    @Override
    public final void castVideo() {
        // Kind 24 of a merged class that stands nowhere: it tells of the cast start (the only use of the emitter
        // this holder keeps) and opens the cast device chooser.
        this.mainHandler.post(() -> {
            this.eventEmitter.emit(new com.bitmovin.player.api.event.PlayerEvent.CastStart());
            BitmovinCastManager.getInstance().showDialog();
        });
    }

    @Override
    public final boolean isCastAvailable() {
        int sessionState = BitmovinCastManager.getInstance().castState;
        return sessionState != 1;
    }

    @Override
    public final boolean isCasting() {
        int sessionState = BitmovinCastManager.getInstance().castState;
        return sessionState == 4;
    }
}
