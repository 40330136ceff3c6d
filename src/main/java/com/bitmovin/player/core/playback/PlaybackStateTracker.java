package com.bitmovin.player.core.playback;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdPlaybackUtils;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.livesync.PlaybackTimeTranslator;
import com.bitmovin.player.core.state2.PlayerState2;
import com.bitmovin.player.core.store.PlayerStore2;

import kotlinx.coroutines.flow.StateFlow;

import java.util.Objects;

/**
 * Follows the player state in the store and picks the local or remote controller based on the cast
 * connection. Its subscription starts in the constructor and is bound to scope.
 */
public final class PlaybackStateTracker implements Disposable {

    public final PlayerStore2 store;
    public final EventEmitter2 eventEmitter;
    public final PlaybackController localService;
    public final PlaybackController remoteService;
    public final PlaybackTimeTranslator timeTranslator;
    public final kotlinx.coroutines.CoroutineScope scope;

    public PlayerState2 currentPhase;
    public boolean initialized;


    public PlaybackStateTracker(ScopeProvider scopeProvider,
                                PlayerStore2 playerStore,
                                EventEmitter2 eventEmitter,
                                PlaybackController localService,
                                PlaybackController remoteService,
                                PlaybackTimeTranslator timeTranslator) {
        this.store = playerStore;
        this.eventEmitter = eventEmitter;
        this.localService = localService;
        this.remoteService = remoteService;
        this.timeTranslator = timeTranslator;
        this.scope = scopeProvider.createScope(null);

        // currentPhase takes the store's current value before the subscription below starts.
        currentPhase = (PlayerState2) playerStore.getPlaybackState().playback.getValue();
        currentPhase = (PlayerState2) playerStore.getPlaybackState().playback.getValue();

        StateFlow events = playerStore.getPlaybackState().playback.asFlow();
        com.bumptech.glide.d.S(
                com.bumptech.glide.d.Y(new app.ads2.PlayerStateHandler(this, 3), events),
                this.scope);
    }

    @Override
    public void dispose() {
        com.bumptech.glide.d.k(this.scope, null);
    }


    /**
     * Reads the store on every call, so the result follows cast connection changes without
     * caching.
     */
    public final boolean isCastActive() {
        return AdPlaybackUtils.isCasting((ConnectionState) store.getState().connectionState.getValue());
    }

    public final PlaybackController getActiveService() {
        // While casting, remoteService must be non-null or this throws NullPointerException. The
        // local service is returned as it is, with no null check.
        return isCastActive() ? Objects.requireNonNull(this.remoteService) : this.localService;
    }

    // The active service follows the store's playback state (app.ads2.PlayerStateHandler's mode 3
    // named this method of the tracker; `initialized` is its flag "playing when the stall began").
    public final void processPlaybackUpdate(PlayerState2 state) {
        timeTranslator.reset();
        switch (state) {
            // StallEnded fires only if the previous state was Stalled. The pause happens only when
            // no suppression reason is held.
            case Paused:
                if (currentPhase == PlayerState2.Stalled) {
                    eventEmitter.emit(new PlayerEvent.StallEnded());
                }
                if (store.getPlaybackState().sourceId.getValue() == null) {
                    getActiveService().pause();
                }
                break;
            case Play:
                getActiveService().play();
                break;
            case Stalled:
                initialized = currentPhase == PlayerState2.Playing;
                eventEmitter.emit(new PlayerEvent.StallStarted());
                break;
            case Playing:
                getActiveService().play();
                if (currentPhase == PlayerState2.Stalled) {
                    eventEmitter.emit(new PlayerEvent.StallEnded());
                    // After a stall that began while Playing, only StallEnded is sent; otherwise
                    // Playing follows.
                    if (!initialized) {
                        eventEmitter.emit(new PlayerEvent.Playing(((Number) store.getPlaybackState().playbackTime.getValue()).doubleValue()));
                        if (isCastActive()) eventEmitter.emit(new PlayerEvent.CastPlaying());
                    }
                } else {
                    eventEmitter.emit(new PlayerEvent.Playing(((Number) store.getPlaybackState().playbackTime.getValue()).doubleValue()));
                    if (isCastActive()) eventEmitter.emit(new PlayerEvent.CastPlaying());
                }
                break;
            case Finished:
                getActiveService().pause();
                eventEmitter.emit(new PlayerEvent.PlaybackFinished());
                if (isCastActive()) eventEmitter.emit(new PlayerEvent.CastPlaybackFinished());
                break;
            default:
                break;
        }
        // Updated after dispatch, so each branch above sees the previous state.
        currentPhase = state;
    }
}
