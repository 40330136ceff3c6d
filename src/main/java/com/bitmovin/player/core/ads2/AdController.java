/*
 * Playback-control contract: register a scheduled ad item, then play or pause.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.ads.ScheduledAdItem;

public interface AdController {
    void addListener(ScheduledAdItem parserRef);

    void play();

    void pause();
}
