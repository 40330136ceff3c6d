/*
 * Keeps the controller and speed from construction, and looks up the remote media client only when
 * the task runs.
 */
package com.bitmovin.player.core.cast;

/**
 * Sets the cast device's playback rate. Its caller: CastPlayerController.
 */
final class DelayedSpeedTask implements Runnable {
    final CastPlayerController controller;
    final float speed;

    DelayedSpeedTask(CastPlayerController controller, float speed) {
        this.controller = controller;
        this.speed = speed;
    }

    @Override
    public void run() {
        pc.m_2 client = CastContextExtensions.getRemoteMediaClient(controller.getCastContext());
        // With no remote media client, the run does nothing and the speed is not kept for a later
        // run.
        if (client != null) {
            client.setPlaybackRate(speed);
        }
    }
}
