/*
 * Mirrors engine state into the player store. The constructor registers a listener and then
 * replays the engine's current state through onPlayWhenReadyChanged and onPlaybackStateChanged, so
 * the store reflects the engine without waiting for a callback. Play intent and suppression
 * reasons become UpdatePlayback or SetPlaybackSuppressed actions along with Play or Paused events.
 * Engine codes 2, 3 and 4 map to Stalled, Ready and Playing, and Finished. Both handlers read
 * whether playback was active before dispatching anything, and that reading decides which events
 * fire. dispose() unregisters the listener.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.state2.PlaybackStates;
import com.bitmovin.player.core.state2.PlaybackSuppressionReason;
import com.bitmovin.player.core.state2.PlaybackTransition;
import com.bitmovin.player.core.state2.PlayerState2;
import com.bitmovin.player.core.state2.Visibility;
import com.bitmovin.player.core.store.PlaybackAction;
import com.bitmovin.player.core.store.PlayerStore2;

import kotlin.NoWhenBranchMatchedException;

/**
 * A class that tracks playback state changes on Exoplayer and translates listeners and playback
 * actions into [PlayerStore2] actions
 *
 * @param store The [PlayerStore2] in which Exoplayer's state updates are reflected
 * @param eventEmitter The [EventEmitter2] on which to fire SDK events
 * @param exoPlayer The Exoplayer instance to listen to
 */
public final class PlaybackStateTracker2 implements Disposable {
    public final PlayerStore2 store;
    public final EventEmitter2 eventEmitter;
    public final PlayerEngine exoPlayer;
    /**
     * Kept in a field so that dispose() removes the same instance that the constructor added.
     */
    public final PlaybackStateListener listener;

    public boolean disposed;
    /**
     * Set once and never reset, so Ready fires at most once for each tracker.
     */
    public boolean readyEmitted;

    public PlaybackStateTracker2(PlayerStore2 store, EventEmitter2 eventEmitter, PlayerEngine exoPlayer) {
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.listener = new PlaybackStateListener(this);
        this.exoPlayer.addPlayerListener(listener);
        // Seeds the store from the engine's current values; play-when-ready runs first, so Play is
        // dispatched before the state handler can emit Ready.
        onPlayWhenReadyChanged(
                exoPlayer.getPlaybackState(),
                exoPlayer.getPlaybackSuppressionReason(),
                exoPlayer.isPlaying());
        onPlaybackStateChanged(exoPlayer.getPlaybackState());
    }

    @Override
    public void dispose() {
        disposed = true;
        exoPlayer.removePlayerListener(listener);
    }

    public void onPlaybackStateChanged(int exoState) {
        // Read once before any dispatch, so it reflects the store as it was before this callback
        // made changes.
        var isActive = PlaybackStates.isActive(store.getPlaybackState().playback.getValue());
        switch (exoState) {
            case 3: // ready
                if (!readyEmitted) {
                    readyEmitted = true;
                    eventEmitter.emit(new PlayerEvent.Ready());
                }
                // Playing is dispatched only while playback is active; a paused store stays paused
                // when buffering completes.
                if (isActive) {
                    store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Playing));
                }
                break;
            case 2: // buffering
                var shouldEmitStalled = false;
                var playbackTransition =
                        getPlaybackState();
                // Buffering counts as a stall during normal playback. During a seek or time shift
                // it counts only when the transition's origin is Visibility.Internal, so buffering
                // from a seek of another origin is not reported as stalled.
                if (playbackTransition instanceof PlaybackTransition.Playback) {
                    shouldEmitStalled = true;
                } else if (playbackTransition instanceof PlaybackTransition.Seek) {
                    shouldEmitStalled =
                            ((PlaybackTransition.Seek) playbackTransition).origin ==
                                    Visibility.Internal;
                } else if (playbackTransition instanceof PlaybackTransition.TimeShift) {
                    shouldEmitStalled =
                            ((PlaybackTransition.TimeShift) playbackTransition).origin ==
                                    Visibility.Internal;
                } else {
                    // Any other PlaybackTransition subtype throws, so a new subtype needs its own
                    // branch here.
                    throw new NoWhenBranchMatchedException();
                }

                if (shouldEmitStalled && isActive) {
                    store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Stalled));
                }
                break;
            case 4: // ended
                // Finished is dispatched whether or not playback was active; other engine codes,
                // such as 1, are ignored.
                store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Finished));
                break;
            default:
                break;
        }
    }

    public void onPlayWhenReadyChanged(
            int exoState,
            int reason,
            boolean exoPlayWhenReady
    ) {
        // Captured before Play is dispatched, so the Play event fires only on a change from
        // inactive to active.
        var isActive = PlaybackStates.isActive(store.getPlaybackState().playback.getValue());
        PlaybackAction action;
        // A reason of 0 means playback is not suppressed
        if (exoPlayWhenReady && reason == 0) {
            store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Play));
            if (!isActive) {
                eventEmitter.emit(new PlayerEvent.Play(store.getPlaybackState().playbackTime.getValue()));
            }
            // If the engine is already ready, Playing follows at once; otherwise Playing is
            // dispatched later, when onPlaybackStateChanged receives state 3.
            if (exoState == 3) {
                store.dispatch(new PlaybackAction.UpdatePlayback(PlayerState2.Playing));
            }
        } else {
            // Reached when play-when-ready is false or a suppression reason is set. Reason 0 here
            // means a plain pause. Reasons 1 and 3 map to known suppressions, and any other value,
            // for example 2, maps to Unknown and also emits a General warning.
            switch (reason) {
                case 1:
                    action = new PlaybackAction.SetPlaybackSuppressed(PlaybackSuppressionReason.TransientAudioFocusLoss);
                    break;
                case 0:
                    action = new PlaybackAction.UpdatePlayback(PlayerState2.Paused);
                    break;
                case 3:
                    action = new PlaybackAction.SetPlaybackSuppressed(PlaybackSuppressionReason.UnsuitableAudioRoute);
                    break;
                default:
                    action = new PlaybackAction.SetPlaybackSuppressed(PlaybackSuppressionReason.Unknown);
                    eventEmitter.emit(
                            new PlayerEvent.Warning(
                                    PlayerWarningCode.General,
                                    "Unknown playback suppression reason detected"));
                    break;
            }
            store.dispatch(action);
            // Paused fires only if playback was active before this call, so repeated pauses emit a
            // single event.
            if (isActive) {
                eventEmitter.emit(
                        new PlayerEvent.Paused(
                                store.getPlaybackState().playbackTime.getValue()));
            }
        }
    }

    /**
     * Returns the store's current playhead transition, which the buffering case uses to decide
     * whether to report a stall.
     */
    public PlaybackTransition getPlaybackState() {
        return store.getPlaybackState().playheadMode.getValue();
    }
}
