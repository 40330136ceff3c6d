/*
 * Declares a disposable playback facade. Callers issue commands such as play, pause, seek, time
 * shift, speed, reload, ad loading and skipping, and audio track selection, and query position,
 * buffer, qualities, source and playing, paused, stalled or ad state.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.vr.DelegatingVrApi;

public interface GetRealtimeAvailabilityUseCase extends Disposable {
  void play();

  void pause();

  void seek(double time);

  void timeShift(double time);

  void setPlaybackSpeed(float playbackSpeed);

  AudioQuality getAudioQuality();

  BufferApi getBuffer();

  DelegatingVrApi getBufferState();

  double getBufferedPosition();

  double getMaxTimeShift();

  double getCurrentTime();

  /**
   * Returns a boxed Double, unlike the other time getters, so an implementer may return null and
   * callers must check for it before unboxing.
   */
  Double getDuration();

  int getDroppedVideoFrames();

  PlayerSource getSource();

  double getTimeShift();

  VideoQuality getVideoQuality();

  boolean isPlaying();

  boolean isPaused();

  float getPlaybackSpeed();

  boolean isAdPlaying();

  void reload();

  boolean isStalled();

  void loadAd(AdItem ad);

  void skipAd();

  void selectAudioTrack(int index);

  double getBufferLevel();
}
