/*
 * Contract for a component that takes playback commands (seek within a source, audio and subtitle
 * selection by id, speed, time shift, play, pause, seek), listens to cast events and can be
 * disposed.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.events.CastEventListener;
import com.bitmovin.player.core.playback.PlayerSource;

public interface CastMessagingService extends CastEventListener, Disposable {
    void seekSource(PlayerSource source, double startTime);

    void setAudio(String trackId);

    void setPlaybackSpeed(float speed);

    void setSubtitle(String trackId);

    void timeShift(double offset);

    // The device's play, pause and seek (the cast playback controller's calls).
    void play();

    void pause();

    void seek(double time);
}
