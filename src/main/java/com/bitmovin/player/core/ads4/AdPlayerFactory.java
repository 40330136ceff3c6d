/*
 * Declares how progressive ad playback is built: a ProgressiveAdPlayer around a given player, a
 * ScheduledAdItem for an AdItem, and the AdScheduleLoader.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.a.e_2;

public interface AdPlayerFactory {
    ProgressiveAdPlayer createPlayer(e_2 player);

    ScheduledAdItem createAdBreak(AdItem adItem);

    AdScheduleLoader getScheduler();
}
