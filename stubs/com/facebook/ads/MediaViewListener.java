// Stand-in for the Audience Network SDK's MediaViewListener (not served): the media view's playback callbacks.
package com.facebook.ads;

public interface MediaViewListener {
    void onPause(MediaView mediaView);

    void onPlay(MediaView mediaView);

    void onVolumeChange(MediaView mediaView, float volume);

    void onEnterFullscreen(MediaView mediaView);

    void onExitFullscreen(MediaView mediaView);

    void onFullscreenBackground(MediaView mediaView);

    void onFullscreenForeground(MediaView mediaView);

    void onComplete(MediaView mediaView);
}
