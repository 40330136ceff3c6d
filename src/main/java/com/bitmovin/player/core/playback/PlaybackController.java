/*
 * Disposable contract for driving playback: play, pause, stop, speed, playlist index, seeking,
 * time shifting with an optional precision flag, seek mode and a live check.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.base.internal.Disposable;

public interface PlaybackController extends Disposable {
  void play();

  void pause();

  float getPlaybackSpeed();

  int getPlaylistIndex();

  void setPlaybackSpeed(float speed);

  void stop();

  /**
   * Seek to a specific position.
   */
  void seek(double position);

  /**
   * Lets the caller pick precise or imprecise seeking; the one-argument overload leaves that
   * choice to the implementer.
   */
  void seek(double position, boolean precise);

  void timeShift(double time);

  void timeShiftTo(double time, boolean precise);

  void seekWithCause(double time, PlayerSource source);

  void setSeekMode(SeekMode seekMode);

  boolean isLive();
}
