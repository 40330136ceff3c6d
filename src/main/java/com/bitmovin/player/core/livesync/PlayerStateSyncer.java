package com.bitmovin.player.core.livesync;

import ag.c1;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.state2.PlaybackTransition;
import com.bitmovin.player.core.store.PlayerStore2;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt;
import com.bitmovin.player.core.playback.SeekParametersKt;
import com.bitmovin.player.core.sources.TimeUnits;
import com.bitmovin.player.core.state2.Visibility;
import com.bitmovin.player.core.store.SourceState;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Follows the playback source state on its own scope until dispose() is called.
 */
public final class PlayerStateSyncer implements Disposable {
    public final PlayerStore2 store;
    public final EventEmitter2 eventEmitter;
    public final SourceProvider sourceProvider;
    public final PlayerEngine exoPlayer;
    public final PlaybackTimeTranslator playbackTimeTranslator;
    public PlaybackTransition playbackStateHolder;
    public final kotlinx.coroutines.CoroutineScope scope;


    public PlayerStateSyncer(ScopeProvider scopeProvider, PlayerStore2 store, EventEmitter2 eventEmitter, SourceProvider sourceProvider, PlayerEngine exoPlayer, PlaybackTimeTranslator playbackTimeTranslator) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(store, "store");
        c1.u(eventEmitter, "eventEmitter");
        c1.u(sourceProvider, "sourceProvider");
        c1.u(exoPlayer, "exoPlayer");
        c1.u(playbackTimeTranslator, "playbackTimeTranslator");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.exoPlayer = exoPlayer;
        this.playbackTimeTranslator = playbackTimeTranslator;
        // Each instance gets its own scope, so dispose() affects only this syncer's work.
        this.scope = scopeProvider.createScope(null);
        // Follows the source state for as long as the scope is alive
        StateFlow stateFlow = this.store.getPlaybackState().playheadMode.asFlow();
        // Must run last, after every field is assigned, because the handler is given this
        // instance.
        com.bumptech.glide.d.S(com.bumptech.glide.d.Y(new app.ads2.PlayerStateHandler(this, 4), stateFlow), this.scope);
    }

    @Override
    public void dispose() {
        // Acts only on the scope created in the constructor. The store and engine are shared and
        // are left untouched.
        com.bumptech.glide.d.k(this.scope, null);
    }

    // The engine follows the store's playhead mode (app.ads2.PlayerStateHandler's mode 4 named this
    // method of the syncer). Only Public seeks emit Seek and are remembered; non-public seeks still
    // move the player.
    public final void processPlayheadModeChange(PlaybackTransition state) {
        playbackTimeTranslator.reset();
        if (state instanceof PlaybackTransition.Seek) {
            PlaybackTransition.Seek seek = (PlaybackTransition.Seek) state;
            if (seek.origin == Visibility.Public) {
                playbackStateHolder = seek;
                eventEmitter.emit(new PlayerEvent.Seek(
                        new SeekPosition(sourceProvider.getSourceById(seek.from.sourceId), seek.from.position),
                        new SeekPosition(sourceProvider.getSourceById(seek.to.sourceId), seek.to.position)));
            }
            Timeline timeline = exoPlayer.getCurrentTimeline();
            // A target with no matching window throws IllegalStateException instead of seeking.
            kotlin.Pair indexed = TimelineUtilsKt.findIndexedWindow(timeline, seek.to.sourceId);
            if (indexed == null) {
                throw new IllegalStateException("No window index found for seek target " + seek.to);
            }
            exoPlayer.seekToWindow((Integer) indexed.getFirst(), TimeUnits.secondsToMillis(seek.to.position));
        } else if (state instanceof PlaybackTransition.TimeShift) {
            PlaybackTransition.TimeShift shift = (PlaybackTransition.TimeShift) state;
            double target = shift.to;
            if (shift.origin == Visibility.Public) {
                playbackStateHolder = shift;
                eventEmitter.emit(new PlayerEvent.TimeShift(shift.from, target));
            }
            SourceState sourceState = (SourceState) store.findState(store.getPlaybackState().playbackSuppressed.getValue(),
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SourceState.class));
            WindowInformation windowInformation = (WindowInformation) sourceState.sourceError.getValue();
            SourceType sourceType = sourceProvider.getPrimarySource().getConfig().type;
            long windowStartTime = windowInformation.windowStartTime;
            // For HLS the offset is the window start minus the session start, otherwise the window
            // start alone; an offset of 30 turns target 100 into 70.
            double seekTarget = target - (sourceType == SourceType.Hls
                    ? TimeUnits.millisToSeconds(windowStartTime - windowInformation.sessionStartTime)
                    : TimeUnits.millisToSeconds(windowStartTime));
            long positionMillis = TimeUnits.secondsToMillis(seekTarget);
            SeekParameters seekParameters = shift.mode != null ? SeekParametersKt.toSeekParameters(shift.mode) : null;
            // With no seek mode, or a null mapping, the plain seek is used.
            if (seekParameters == null) {
                exoPlayer.seekToPosition(positionMillis);
            } else {
                exoPlayer.seekTo(positionMillis, seekParameters);
            }
        } else if (state instanceof PlaybackTransition.Playback) {
            // Seeked or TimeShifted fires only if a matching Public request was recorded. Clearing
            // the holder makes it fire once.
            if (playbackStateHolder instanceof PlaybackTransition.Seek) {
                eventEmitter.emit(new PlayerEvent.Seeked());
            } else if (playbackStateHolder instanceof PlaybackTransition.TimeShift) {
                eventEmitter.emit(new PlayerEvent.TimeShifted());
            }
            playbackStateHolder = null;
        }
    }
}
