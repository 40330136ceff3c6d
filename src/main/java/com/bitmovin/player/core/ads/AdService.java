/*
 * Disposable facade over ad playback. It offers state queries (ads present, in break, playing,
 * paused, time, duration) plus play, pause, volume, mute, direct ad play and skip controls.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.Disposable;

public interface AdService extends Disposable {
    boolean getHasAds();

    boolean isInAdBreak();

    boolean isPlaying();

    boolean isPaused();

    double getDuration();

    double getCurrentTime();

    void play();

    void pause();

    void mute();

    void unmute();

    void setVolume(int volume);

    void playAd(AdItem adItem);

    void skipAd();
}
