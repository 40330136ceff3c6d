package com.bitmovin.player.core.exoplayer;

import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;

/**
 * A base class for implementing the {@link Player.Listener} interface without having to provide implementations for all
 * the methods.
 */
public abstract class NoOpPlayerListener implements Player.Listener {

    /**
     * These overrides are final and empty, so subclasses cannot handle these callbacks; those
     * events are always ignored.
     */
    @Override
    public final void G0(int value) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void V(boolean value) {
    }

    @Override
    public final void b1(int value) {
    }

    @Override
    public final void f1(int value, boolean flag) {
    }

    @Override
    public final void j0(boolean value) {
    }

    @Override
    public final void j1(PlaybackException error) {
    }
}
