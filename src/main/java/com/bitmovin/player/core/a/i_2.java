/*
 * Playback control contract: play, pause, seek, time shift and ad skipping, plus queries for
 * state, times, speed, dropped frames, liveness and the current video and audio quality.
 */
package com.bitmovin.player.core.a;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

public interface i_2 {

  float getPlaybackSpeed();

  void play();

  void pause();

  boolean isPlaying();

  boolean isPaused();

  boolean d();

  boolean isStalled();

  void seek(final double position);

  void timeShift(final double offset);

  double getTimeShift();

  double getMaxTimeShift();

  double getCurrentTime();

  double k();

  double o();

  int getDroppedVideoFrames();

  boolean isLive();

  Double c();

  void skipAd();

  void h(final AdItem item);

  VideoQuality i();

  AudioQuality n();

}
