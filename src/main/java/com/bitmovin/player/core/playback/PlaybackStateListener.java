/*
 * Forwards player listener callbacks to a PlaybackStateTracker2 and skips them once the tracker is
 * disposed or while casting is active. N0 and U refresh play-when-ready, and d0 refreshes the
 * playback state, reading current values from the tracker's exoPlayer. After d0 delivers state 3,
 * the store also receives a SetPlayheadMode Playback action when the tracker's playback state did
 * not change.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.media3.common.Player;
import com.bitmovin.player.core.ads.AdPlaybackUtils;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.state2.PlaybackTransition;
import com.bitmovin.player.core.store.PlaybackAction;

import java.util.Objects;

public final class PlaybackStateListener implements Player.Listener {

    public final PlaybackStateTracker2 playbackStateTracker;



    public PlaybackStateListener(PlaybackStateTracker2 playbackStateTracker) {
        this.playbackStateTracker = playbackStateTracker;
    }

    @Override
    public void N0(int reason, boolean playWhenReady) {
        // Each callback checks disposed first and casting second; while casting, these local
        // player events are not applied.
        if (this.playbackStateTracker.disposed) return;

        ConnectionState connectionState = (ConnectionState) this.playbackStateTracker.store.getState().connectionState.getValue();
        if (AdPlaybackUtils.isCasting(connectionState)) return;

        PlaybackStateTracker2 playbackStateTracker2 = this.playbackStateTracker;

        // With reason 1 only the playback state is refreshed; any other reason also updates
        // play-when-ready using the callback's playWhenReady value.
        if (reason != 1) {
            playbackStateTracker2.onPlayWhenReadyChanged(playbackStateTracker2.exoPlayer.getPlaybackState(), playbackStateTracker2.exoPlayer.getPlaybackSuppressionReason(), playWhenReady);
        }

        // The playback state is re-read from the engine instead of being passed in by the
        // callback.
        playbackStateTracker2.onPlaybackStateChanged(playbackStateTracker2.exoPlayer.getPlaybackState());
    }

    @Override
    public void U(int repeatMode) {
        if (this.playbackStateTracker.disposed) return;

        ConnectionState connectionState = (ConnectionState) this.playbackStateTracker.store.getState().connectionState.getValue();
        if (AdPlaybackUtils.isCasting(connectionState)) return;

        PlaybackStateTracker2 playbackStateTracker2 = this.playbackStateTracker;

        // playWhenReady is passed as the boolean argument.
        boolean playWhenReady = playbackStateTracker2.exoPlayer.getPlayWhenReady();
        playbackStateTracker2.onPlayWhenReadyChanged(playbackStateTracker2.exoPlayer.getPlaybackState(), repeatMode, playWhenReady);
    }


    @Override
    public void d0(int state) {
        if (this.playbackStateTracker.disposed) return;
        ConnectionState connectionState = (ConnectionState) this.playbackStateTracker.store.getState().connectionState.getValue();
        if (AdPlaybackUtils.isCasting(connectionState)) return;
        // Snapshot taken before the update so that an unchanged state can be detected afterwards.
        PlaybackTransition previousState = this.playbackStateTracker.getPlaybackState();
        this.playbackStateTracker.onPlaybackStateChanged(state);


        // When state is 3 and onPlaybackStateChanged left the tracker's state equal to the
        // snapshot, the Playback playhead mode is dispatched explicitly; a changed state is left
        // to the tracker.
        if (state == 3 && Objects.equals(this.playbackStateTracker.getPlaybackState(), previousState)) {
            this.playbackStateTracker.store.dispatch(new PlaybackAction.SetPlayheadMode(PlaybackTransition.Playback.INSTANCE));
        }
    }
}
