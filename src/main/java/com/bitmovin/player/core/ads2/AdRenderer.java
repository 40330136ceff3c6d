package com.bitmovin.player.core.ads2;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ad.AdBreak2;

import app.ads4.PlayerCallbackAdapter;

/**
 * Plays scheduled ad breaks. Instances must be disposed.
 */
public interface AdRenderer extends Disposable {
    void scheduleAdBreak(AdBreak2 adBreak, PlayerCallbackAdapter adInstance);

    void play();

    void pause();

    void stop();
}
