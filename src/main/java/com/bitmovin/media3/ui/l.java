/*
 * Routes events from a Player, from view layout changes and clicks, and from a PlayerControlView's
 * visibility and fullscreen callbacks into the single PlayerView passed to the constructor, mostly
 * by calling its methods or reading its fields. Where a callback reaches an optional part of that
 * view (control view, subtitle view, shutter or a listener), it checks for null first and skips
 * that part when absent. Field y carries state from one onTracksChanged call to the next. Field x
 * is one Timeline.Period that every period lookup here reuses instead of allocating a new one per
 * event.
 */
package com.bitmovin.media3.ui;

import android.view.TextureView;
import android.view.View;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.common.text.CueGroup;

public final class l
        implements Player.Listener,
        View.OnLayoutChangeListener,
        View.OnClickListener,
        PlayerControlView.VisibilityListener,
        PlayerControlView.OnFullScreenModeChangedListener {

    /**
     * Object taken from a timeline period and kept between onTracksChanged calls; cleared when the
     * timeline is empty or when the kept object no longer matches the player.
     */
    public Object y;
    public final PlayerView X;
    /**
     * Scratch period that each timeline.g call here fills in place; its contents hold only until
     * the next lookup.
     */
    public final Timeline.Period x;

    public l(PlayerView playerView) {
        X = playerView;
        x = new Timeline.Period();
    }

    /**
     * Three cases: an empty timeline clears y. A player failing A(30), or one whose track list is
     * empty, keeps y only while it still resolves to a period whose X equals player.Y(), and then
     * returns before the refresh. Otherwise y is replaced from the period at player.N(). Every
     * path that does not return early ends in playerView.l(false).
     */
    @Override
    public void onTracksChanged(Tracks tracks) {
        PlayerView playerView = X;
        Player player = playerView.m0;
        Timeline timeline = player.A(17) ? player.k() : Timeline.x;
        if (timeline.q()) {
            y = null;
        } else if (!player.A(30) || player.j().x.isEmpty()) {
            Object obj = y;
            if (obj != null) {
                int indexOfPeriod = timeline.b(obj);
                if (indexOfPeriod != -1) {
                    if (player.Y() == timeline.g(indexOfPeriod, x, false).X) {
                        return;
                    }
                }
                y = null;
            }
        } else {
            y = timeline.g(player.N(), x, true).y;
        }
        playerView.l(false);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // X.h() runs only for a size other than VideoSize.Z, and only when a player is attached
        // whose D() is not 1.
        if (!videoSize.equals(VideoSize.Z) && X.m0 != null && X.m0.D() != 1) {
            X.h();
        }
    }

    @Override
    public void N0(int playbackState, boolean playWhenReady) {
        int i = PlayerView.C0;
        X.i();
        if (X.b() && X.z0) {
            PlayerControlView playerControlView = X.j0;
            if (playerControlView != null) {
                playerControlView.g();
            }
        } else {
            X.c(false);
        }
    }

    /**
     * The visibility value is not passed on; listener o0 is notified only after X.j() has run.
     */
    @Override
    public void a(int visibility) {
        int i = PlayerView.C0;
        X.j();
        PlayerView.ControllerVisibilityListener controllerVisibilityListener = X.o0;
        if (controllerVisibilityListener != null) {
            controllerVisibilityListener.a();
        }
    }

    @Override
    public void onPositionDiscontinuity(
            Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        int i = PlayerView.C0;
        if (X.b() && X.z0) {
            PlayerControlView playerControlView = X.j0;
            if (playerControlView != null) {
                playerControlView.g();
            }
        }
    }

    @Override
    public void b(boolean enabled) {
        PlayerView.FullscreenButtonClickListener fullscreenButtonClickListener =
                X.q0;
        if (fullscreenButtonClickListener != null) {
            fullscreenButtonClickListener.a();
        }
    }

    /**
     * Same steps as N0, except that X.k() runs between X.i() and the controller check.
     */
    @Override
    public void d0(int playbackState) {
        int i = PlayerView.C0;
        X.i();
        X.k();
        if (X.b() && X.z0) {
            PlayerControlView playerControlView = X.j0;
            if (playerControlView != null) {
                playerControlView.g();
            }
        } else {
            X.c(false);
        }
    }

    @Override
    public void onClick(View view) {
        int i = PlayerView.C0;
        X.g();
    }

    @Override
    public void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // The cast means this listener may only be registered on TextureView instances; any other
        // view throws ClassCastException here.
        PlayerView.a((TextureView) view, X.B0);
    }

    @Override
    public void t0() {
        final View shutterView = X.c0;
        if (shutterView != null) {
            shutterView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        SubtitleView subtitleView = X.g0;
        if (subtitleView != null) {
            subtitleView.setCues(cueGroup.x);
        }
    }
}
