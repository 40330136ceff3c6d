/*
 * Callback contract for ad lifecycle notifications: start, end, skip, click-through, ad start,
 * errors and break scheduling.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.core.ad.AdItem2;

public interface AdEventListener {
    void onStart();

    void onEnd();

    void onSkip();

    void onClickThrough(String newUrl);

    void onAdStarted(AdBreak adBreak, AdItem ad);

    void onError(ErrorEvent errorEvent);

    /**
     * Duration is boxed and may be null; position and scheduleTime are primitive doubles.
     */
    void onAdBreakScheduled(AdItem2 adBreak, double position, double scheduleTime, Double duration);
}
