/*
 * Callback interface with three hooks named for start, stop and prepared.
 */
package com.bitmovin.player.core.playback;

public interface PlaybackLifecycleCallback {
    void onStart();

    void onStop();

    void onPrepared();
}
