/*
 * Contract for supplying ad-break playback: a player built from a given player object, a VAST
 * loader, and a scheduled item per ad item.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.a.e_2;

public interface AdBreakSourceProvider {
    AdBreakPlayer createAdSource(e_2 player);

    VastAdLoader getAdBreakSource();

    ScheduledAdItem getAdItemSource(AdItem adItem);
}
