package com.bitmovin.player.core.playback;

import android.os.Handler;

import com.bitmovin.player.core.internal.ThreadingUtil;

import player.handlers.PlaybackToggleTask;

/**
 * The playback service while casting, under the compiled name its callers use: play, pause and seek go to the cast
 * device's remote media client on the main thread. Its callers: PlaybackToggleTask (Y and
 * the play/pause toggles); kind 1 of app.cast2.DelayedPlaybackTask (the seek); CastStarted sets f0.
 */
public final class y0_2 {
    public final oc.b_2 Y;
    public final Handler mainHandler;
    /** The playback speed. */
    public float f0 = 1.0f;

    public y0_2(oc.b_2 castContext, Handler mainHandler) {
        this.Y = castContext;
        this.mainHandler = mainHandler;
    }

    public final void play() {
        ThreadingUtil.runOnHandler(mainHandler, new PlaybackToggleTask(this, 1));
    }

    public final void pause() {
        ThreadingUtil.runOnHandler(mainHandler, new PlaybackToggleTask(this, 0));
    }

    /** Seeks the session's media to an absolute position; negative times seek to 0. */
    public final void seek(double time) {
        ThreadingUtil.runOnHandler(mainHandler, new app.cast2.DelayedPlaybackTask(this, time, 1));
    }
}
