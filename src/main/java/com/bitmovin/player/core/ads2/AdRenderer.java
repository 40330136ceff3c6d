/*
 * Disposable renderer contract that schedules an ad break and reports its outcome as a
 * PlaybackResult through a callback, with play, pause and stop controls.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ad.AdItem2;

import kotlin.jvm.functions.Function1;

public interface AdRenderer extends Disposable {
    void scheduleAdBreak(AdItem2 adBreak, Function1<? super PlaybackResult, kotlin.Unit> adInstance);

    void play();

    void pause();

    void stop();
}
